package app.ui.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.norberen.store.R

private object PlaceholderRequestTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Uses the same image_placeholder drawable for placeholder while loading and for error.
        return request.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
    }
}
