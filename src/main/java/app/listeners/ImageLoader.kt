/*
 * Wraps Glide to load URLs, bitmaps and resource ids into ImageViews. Each show method returns
 * silently when the view is null. Otherwise it picks a GIF request or a default drawable request,
 * depending on whether the URL ends in ".gif", applies RequestOptions from one of the two
 * getRequestOptions overloads, and loads into the view. The overloads take either drawable
 * resource ids or colour strings. ImageLoadListener and GifLoadListener hook into a request to
 * report readiness, GIF loop end or failure. getImageBitmap adds a blocking bitmap fetch, and
 * preLoadImage warms the cache.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.util2.safeParseColor
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageLoader {
     /**
      * Returning true from onResourceReady tells Glide the resource was handled, so Glide does not
      * set it on the target itself; setImageDrawable here is what displays the image.
      */
     class ImageLoadListener(
        private val targetView: ImageView,
        private val imageReadyListener: ResourceReadyListener
    ) : RequestListener<Drawable?> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide go on to show the error drawable from the request
            // options.
            return false
        }

        override fun onResourceReady(drawable: Drawable, model: Any, target: Target<Drawable?>?,
                                     dataSource: DataSource, isFirstResource: Boolean): Boolean {

            targetView.setImageDrawable(drawable)
            imageReadyListener.onResourceReady()
            return true
        }
    }

    class GifLoadListener(
        private val gifListener: GifListener?,
        private val loopCount: Int,
        private val targetView: ImageView
    ): RequestListener<Drawable?> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            val gifDrawable = resource as GifDrawable?

            if (loopCount > 0 && gifDrawable != null)
                // A loopCount of 0 or less leaves the GIF's own loop setting unchanged.
                gifDrawable.setLoopCount(loopCount)

            targetView.setImageDrawable(gifDrawable)

            // The callback fires onAnimationEnd once the set loops finish, which then notifies
            // gifListener.
            gifDrawable?.registerAnimationCallback(GifAnimationCallback(gifDrawable, gifListener))

            // Returning false lets Glide also deliver the drawable to the target as usual.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            gifListener?.onGifLoadFailed()
            // The failure is reported first, and returning false still lets Glide apply its error
            // handling.
            return false
        }

        class GifAnimationCallback(
            private val gifDrawable: GifDrawable,
            private val gifListener: GifListener?
        ) : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                // Unregistering on the first end means onGifFinished is reported once for each
                // registration.
                gifDrawable.unregisterAnimationCallback(this)
                gifListener?.onGifFinished()
            }

        }
    }

    /**
     * A value of 0 for placeHolder or errorDrawable means none. circleCrop wins over cornerRadius:
     * circleCrop true with cornerRadius 16 gives only the circle crop. A size override needs both
     * dimensions to be other than -1, so 200 by -1 loads at the natural size.
     */
    @SuppressLint("CheckResult")
    private fun getRequestOptions(
        @DrawableRes placeHolder: Int,
        @DrawableRes errorDrawable: Int,
        circleCrop: Boolean = false,
        cornerRadius: Int = 0,
        animate: Boolean = false,
        overrideWidth: Int = -1,
        overrideHeight: Int = -1
    ): RequestOptions {
        // The return values of the builder calls below are ignored, so this code relies on them
        // modifying requestOptions itself.
        val requestOptions: RequestOptions = RequestOptions().priority(Priority.HIGH)

        if (!animate)
            requestOptions.dontAnimate()

        if (circleCrop)
            requestOptions.transform(CircleCrop())
        else if (cornerRadius != 0)
            requestOptions.transform(RoundedCorners(cornerRadius))

        if (overrideWidth != -1 && overrideHeight != -1)
            requestOptions.override(overrideWidth, overrideHeight)

        if (errorDrawable != 0)
            requestOptions.error(errorDrawable)
        if (placeHolder != 0)
            requestOptions.placeholder(placeHolder)
        return requestOptions
    }

    /**
     * Same rules as the resource overload, except that placeholder and error are colour strings
     * turned into ColorDrawables.
     */
    @SuppressLint("CheckResult")
    private fun getRequestOptions(
        placeHolder: String,
        errorDrawable: String,
        circleCrop: Boolean = false,
        cornerRadius: Int = 0,
        animate: Boolean = false,
        overrideWidth: Int = -1,
        overrideHeight: Int = -1
    ): RequestOptions {
        val requestOptions: RequestOptions = RequestOptions().priority(Priority.HIGH)

        if (!animate)
            requestOptions.dontAnimate()

        if (circleCrop)
            requestOptions.transform(CircleCrop())
        else if (cornerRadius != 0)
            requestOptions.transform(RoundedCorners(cornerRadius))

        if (overrideWidth != -1 && overrideHeight != -1)
            requestOptions.override(overrideWidth, overrideHeight)

        // A parsed value equal to Color.TRANSPARENT counts as no colour, so a fully transparent
        // error colour is never set.
        safeParseColor(errorDrawable).takeIf { it != Color.TRANSPARENT }?.let {
            requestOptions.error(ColorDrawable(it))
        }
        safeParseColor(placeHolder).takeIf { it != Color.TRANSPARENT }?.let {
            requestOptions.placeholder(ColorDrawable(it))
        }
        return requestOptions
    }

    fun showImage(
        fragment: Fragment, url: String?,
        imageView: ImageView?, @DrawableRes holder: Int = 0,
        @DrawableRes error: Int = 0
    ) {
        if (imageView == null)
            return

        // The request is tied to the fragment's lifecycle rather than to a Context.
        Glide.with(fragment)
            .let { glide ->
                if (url?.endsWith(".gif") == true) {
                    glide.asGif().load(url)
                } else {
                    glide.load(url)
                }
            }
            .apply(getRequestOptions(holder, error))
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    @JvmOverloads
    fun showImage(
        context: Context, bitmap: Bitmap?,
        imageView: ImageView?, @DrawableRes holder: Int = 0,
        @DrawableRes error: Int = 0, circleCrop: Boolean = false,
        cornerRadius: Int = 0, centerCrop: Boolean = false
    ) {
        if (imageView == null)
            return

        // centerCrop is applied as a second set of options after the circle-crop or corner
        // options.
        Glide.with(context).load(bitmap)
            .apply(getRequestOptions(holder, error, circleCrop, cornerRadius))
            .apply(if (centerCrop) RequestOptions.centerCropTransform() else RequestOptions()).into(imageView)
    }

    @SuppressLint("CheckResult")
    fun showImage(
        context: Context, url: String?,
        imageView: ImageView?, @DrawableRes holder: Int = 0,
        @DrawableRes error: Int = 0, circleCrop: Boolean = false,
        cornerRadius: Int = 0, listener: ResourceReadyListener? = null,
    ) {
        if (imageView == null)
            return

        Glide.with(context)
            .let { glide ->
                if (url?.endsWith(".gif") == true) {
                    glide.asGif().load(url)
                } else {
                    glide.load(url).apply {
                        listener?.let {
                            // ImageLoadListener sets the drawable itself and returns true, so the
                            // image appears only through that listener.
                            addListener(ImageLoadListener(imageView, it))
                        }
                    }
                }
            }
            .apply(getRequestOptions(holder, error, circleCrop, cornerRadius))
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    fun showImageWithColor(
        context: Context, url: String?,
        imageView: ImageView?, @ColorInt error: String = "",
        @ColorInt holder: String = "",
        circleCrop: Boolean = false,
        cornerRadius: Int = 0,
        overrideWidth: Int = -1,
        overrideHeight: Int = -1,
        centerCrop: Boolean = false
    ) {
        if (imageView == null)
            return

        // Animation is enabled only for GIF URLs, because the animate argument is derived from the
        // ".gif" suffix.
        Glide.with(context)
            .let { glide ->
                if (url?.endsWith(".gif") == true) {
                    glide.asGif().load(url)
                } else {
                    glide.load(url)
                }
            }
            .apply(getRequestOptions(holder, error, circleCrop, cornerRadius, url?.endsWith(".gif") == true, overrideWidth, overrideHeight))
            .apply(if (centerCrop) RequestOptions.centerCropTransform() else RequestOptions())
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    @JvmOverloads
    fun showLocalImage(
        context: Context, @RawRes drawableRes: Int,
        imageView: ImageView?, @DrawableRes holder: Int = 0,
        @DrawableRes error: Int = 0, circleCrop: Boolean = false,
        cornerRadius: Int = 0,
    ) {
        if (imageView == null)
            return

        // The resource id is passed to Glide as a plain Int model with the same option rules as
        // the other loaders.
        Glide.with(context)
            .load(drawableRes)
            .apply(getRequestOptions(holder, error, circleCrop, cornerRadius))
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    fun showLocalGif(
        context: Context, @RawRes drawableRes: Int,
        imageView: ImageView?, loopCount: Int = 0,
        gifListener: GifListener?
    ) {
        if (imageView == null)
            return

        val requestManager = Glide.with(context)
        // The GIF builder is discarded; the resource loads through the default drawable builder
        requestManager.asGif()
        // loopCount and gifListener reach the drawable only through GifLoadListener once the
        // resource is ready.
        requestManager
            .load(drawableRes)
            .addListener(GifLoadListener(gifListener, loopCount, imageView))
            .into(imageView)
    }

    fun getImageBitmap(context: Context, imageUrl: String): Bitmap? {
        var b: Bitmap? = null
        try {
            // submit().get() blocks the calling thread until the bitmap is ready.
            b = Glide.with(context).asBitmap().load(imageUrl).submit().get()
        } catch (e: Exception) {
            // A failed load returns null
        }
        // Any exception thrown during the fetch leaves b as null.
        return b
    }

    fun preLoadImage(context: Context, url: String?) {
        // Fetches the URL into Glide's caches without a target view, using default options.
        Glide.with(context).load(url).preload()
    }
}
