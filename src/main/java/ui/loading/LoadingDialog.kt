/*
 * Modal loading indicator whose image comes from the app-wide AppConfig. With image loading on and
 * a network URL, it loads that URL with Glide; otherwise it shows a local drawable rotated
 * endlessly. onCreate inflates the layout and puts the stored message into it, and dismiss
 * notifies an optional callback before closing.
 */
package ui.loading

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.easy.core.AppConfig
import com.easy.core.R
import core.DensityUtils
import android.webkit.URLUtil

class LoadingDialog @JvmOverloads constructor(private val context: Context, style: Int = R.style.LoadingDialogStyle) : Dialog(
    context,
    style
) {

    private var messageView: TextView? = null
    private var loadingSize: Int = DensityUtils.getDimension(R.dimen.x200).toInt()
    private var message: String = "正在加载中"
    private var dismissCallback: DismissCallback? = null

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * The callback fires before the window closes, on every call to dismiss, whether or not the
     * dialog is showing.
     */
    override fun dismiss() {
        dismissCallback?.onDismiss()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_layout)

        messageView = findViewById<View>(R.id.tv_msg) as TextView
        messageView?.text = message
        val imageView = findViewById<View>(R.id.iv_loading) as ImageView
        val appConfig = AppConfig.holder.instance
        // Both checks must pass; an empty or non-network URL falls back to the local drawable.
        if (appConfig.isImageLoadEnabled() && URLUtil.isNetworkUrl(appConfig.getLoadingImageUrl())) {
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(imageView).load(AppConfig.holder.instance.getLoadingImageUrl()).apply(options).into(imageView)
        } else {
            imageView.setBackgroundResource(AppConfig.holder.instance.getLoadingImage())
            // 0 to 360 degrees in 2000 ms with a linear interpolator gives a steady 180 degrees
            // per second, repeating without end.
            val animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360F)
            animator.duration = 2000
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.start()
        }
    }
}
