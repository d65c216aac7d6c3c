/*
 * Wraps Glide's Compose GlideImage and opts in to its experimental API here, so callers need not
 * opt in themselves. model can be anything Glide can load. requestBuilderTransform leaves the
 * request unchanged by default, and contentScale defaults to Fit.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * An image loaded by Glide from a URL or file path; [requestBuilderTransform] adjusts the request.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
) {
    GlideImage(
        model,
        contentDescription,
        modifier,
        contentScale = contentScale,
        requestBuilderTransform = requestBuilderTransform,
    )
}
