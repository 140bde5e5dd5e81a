/*
 * Each immersionBar() call wraps a new insets controller for the window, so the wrappers hold no
 * state and can be made as often as needed. BarConfig maps its dark flags onto the controller's
 * light-appearance settings, where a light bar means dark icons.
 */
package com.easy.core.album.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.easy.core.ui.base.BaseViewBindingActivity

/**
 * Base of the album screens: the content is the binding VB with the screen's own title bar (no
 * toolbar above it), and initStatusBar, run after the views are set up, sets the bars' look
 * through immersionBar().barConfig().
 */
abstract class BaseAlbumActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>() {

    override fun setupBinder() {
        component.pageConfig.setShowToolbar(false)
        super.setupBinder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    open fun initStatusBar() {
    }

    /** The album screens look up views their layouts hold, so a lookup gives a view, never null. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun immersionBar() = ImmersionBar(WindowCompat.getInsetsController(window, window.decorView))

    /** The status and navigation bars of this screen's window. */
    class ImmersionBar(private val controller: WindowInsetsControllerCompat) {
        fun barConfig() = BarConfig(controller)
    }

    class BarConfig(private val controller: WindowInsetsControllerCompat) {
        /** Dark status bar icons and text, for a light status bar. */
        fun statusBarDarkFont(dark: Boolean) {
            // Light appearance means dark content, so true gives dark status bar text and icons.
            controller.isAppearanceLightStatusBars = dark
        }

        fun navigationBarDarkIcon(dark: Boolean) {
            // true gives dark navigation bar icons, just as statusBarDarkFont does for the status
            // bar.
            controller.isAppearanceLightNavigationBars = dark
        }
    }
}
