/*
 * SideLine holds one side's enabled flag, thickness, colour and start and end insets; SideConfig
 * groups four of them. ConfigBuilder can only set the bottom line, so the left, top and right
 * lines of a built config are always disabled defaults.
 */
package app.decor

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** One side's divider line: shown or not, thickness and insets in px, colour. */
class SideLine(val isEnabled: Boolean = false, private val size: Float = 0f, @ColorInt private val color: Int = 0,
               private val start: Float = 0f, private val end: Float = 0f) {
    fun size() = size
    fun color() = color
    fun start() = start
    fun end() = end
}

/** The divider lines of the four sides of one item (SideDividerDecoration.getConfig). */
class SideConfig(private val left: SideLine, private val top: SideLine, private val right: SideLine, private val bottom: SideLine) {
    fun left() = left
    fun top() = top
    fun right() = right
    fun bottom() = bottom
}

/** Builds a SideConfig; sides not set draw no line. */
class ConfigBuilder {
    private var bottom = SideLine()

    fun setBottomLine(context: Context, @ColorRes colorRes: Int, @DimenRes sizeRes: Int): ConfigBuilder {
        // getDimension returns pixels already, and the colour is resolved once here; the insets
        // keep their default of zero.
        bottom = SideLine(true, context.resources.getDimension(sizeRes), ContextCompat.getColor(context, colorRes))
        return this
    }

    fun build() = SideConfig(SideLine(), SideLine(), SideLine(), bottom)
}
