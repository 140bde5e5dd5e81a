/*
 * Loads url into the view through Glide, bound to the view's lifecycle, with Glide's circle-crop
 * transform.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads url into imageView cropped to a circle. */
fun loadCircleImage(url: String?, imageView: ImageView) {
    Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
}
