/*
 * Chooses the splash visual from a type string: one type shows a static drawable, a second plays
 * its own raw GIF, and any other value plays the default logo animation.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.listeners.GifListener
import app.listeners.ImageLoader
import com.norberen.store.R

object SplashBindingAdapters {

    @BindingAdapter(value = ["app:splashType", "app:gifListener"], requireAll = false)
    @JvmStatic
    fun bindSplashType(imageView: ImageView, splashType: String?, gifListener: GifListener? = null) {
        if (splashType == null) return

        val typeRes = when (splashType) {
            "foundation_day" -> {
                ImageLoader.showLocalImage(imageView.context, R.drawable.ic_foundation_day, imageView)
                // Returns straight out of the when branch, so the GIF call below is skipped and
                // gifListener is never passed on for this type.
                return
            }
            "eidadha23" -> R.raw.adhahi
            else -> R.raw.panda_logo_animation
        }

        ImageLoader.showLocalGif(imageView.context, typeRes, imageView, 1, gifListener)
    }
}
