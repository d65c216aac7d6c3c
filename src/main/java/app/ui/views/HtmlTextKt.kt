/*
 * Wraps a classic TextView in Compose to show HTML in the given text style. The factory builds the
 * TextView and styles it from style once. On each recomposition, update replaces its text with
 * html.toHtmlSpan(), so later changes to style are not applied. Links found in the text are made
 * tappable through the auto-link mask and link movement method.
 */
package app.ui.views

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.widget.TextView
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import app.listeners.UiHelper
import app.util2.toHtmlSpan
import com.norberen.store.R
import kotlin.math.max

private const val SPACING_FIX = 3f

@SuppressLint("NewApi")
@Composable
fun HtmlText(modifier: Modifier = Modifier, html: String, style: TextStyle = MaterialTheme.typography.subtitle2) {

    AndroidView(modifier = modifier, factory = { context ->
        var fontType = R.font.font_regular
        val lineHeightFix = max(style.lineHeight.value - style.fontSize.value - SPACING_FIX, 0f)

        val lineHeight = UiHelper.spToPx(lineHeightFix.toInt(), context)
        val textAlign: Int = when (style.textAlign) {
            TextAlign.Start -> {
                Gravity.START
            }
            TextAlign.Center -> {
                Gravity.CENTER
            }
            TextAlign.End -> {
                Gravity.END
            }
            else -> {
                Gravity.START
            }
        }

        when (style.fontWeight) {
            FontWeight.Bold -> {
                fontType = R.font.font_bold
            }
            FontWeight.ExtraBold -> {
                fontType = R.font.font_extra_bold
            }
            FontWeight.Light -> {
                fontType = R.font.font_light
            }
        }
        TextView(context).apply {
            // The float setter reads the value as sp, which matches the Compose font size.
            textSize = style.fontSize.value
            setLineSpacing(lineHeight, 1f)
            setTextColor(style.color.toArgb())
            gravity = textAlign
            typeface = ResourcesCompat.getFont(context, fontType)
            setAutoLinkMask(Linkify.ALL)
            setLinksClickable(true)
            movementMethod = LinkMovementMethod.getInstance()

        }

    }, update = {
        it.text = html.toHtmlSpan()
    })
}
