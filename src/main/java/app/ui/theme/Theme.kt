/*
 * Supplies the app's Material theme from a light palette with Green as primary, plus an extra h7
 * text style. Colours not set in lightColors keep its defaults, and typography and shapes stay at
 * MaterialTheme's defaults.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A caption-sized bold style, below h6. */
val Typography.h7: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 14.sp)

/**
 * The app's Compose theme: the brand green as primary colour on light surfaces.
 */
@Composable
fun PandaAppTheme(content: @Composable () -> Unit) {
    // MaterialTheme draws no background itself, so the content must paint its own surface.
    MaterialTheme(
        colors = lightColors(
            primary = Green,
            primaryVariant = Color(0xFF125C2A),
            secondary = Color(0xFFE53935),
            background = Color(0xFFF5F5F5),
            error = Color(0xFFD32F2F),
        ),
        content = content,
    )
}
