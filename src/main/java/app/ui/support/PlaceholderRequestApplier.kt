package app.ui.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.norberen.store.R

private object PlaceholderRequestApplier : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Same drawable goes to placeholder and error, so both cases show image_placeholder.
        return request.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
    }
}
