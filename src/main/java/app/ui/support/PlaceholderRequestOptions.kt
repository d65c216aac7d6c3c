package app.ui.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.norberen.store.R

private object PlaceholderRequestOptions : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Applies image_placeholder twice, through placeholder and through error, returning the
        // chained builder.
        return request.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
    }
}
