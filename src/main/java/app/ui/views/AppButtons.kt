/*
 * Provides two pill-shaped Material buttons that share one look, each wrapping a Material Button
 * around a centred label. OutlinedButton draws a flat, bordered button, and ContainedButton draws
 * a filled one that can be disabled and can show an icon after the label. Their colour and
 * typography defaults come from MaterialTheme, which is why the previews wrap them in
 * PandaAppTheme.
 */
package app.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.PandaAppTheme
import app.ui.theme.lightMediumGrey
import app.ui.theme.white

@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    buttonHint: String,
    buttonHintStyle: TextStyle = MaterialTheme.typography.subtitle2,
    buttonHintFontWeight: FontWeight = FontWeight.Normal,
    buttonColor: Color = MaterialTheme.colors.primary,
    buttonHintColor: Color = MaterialTheme.colors.primary,
    onClick: () -> Unit
) {
    // The five zero elevations keep the button flat in its default, pressed, disabled, hovered and
    // focused states. A 100dp corner radius is clamped to half the height, so any button up to
    // 200dp tall comes out fully rounded.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        border = BorderStroke(1.dp, buttonColor),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = buttonColor
        ),
        shape = RoundedCornerShape(100.dp)
    ) {
        // The explicit colour here overrides the content colour that the button passes down, so
        // buttonHintColor sets the label colour and buttonColor sets the border colour.
        Text(
            text = buttonHint,
            style = buttonHintStyle,
            color = buttonHintColor,
            fontWeight = buttonHintFontWeight,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
private fun OutlinedButtonPreview() {
    PandaAppTheme {
        OutlinedButton(
            buttonHint = "Button",
            modifier = Modifier.fillMaxWidth(),
            onClick = { }
        )
    }
}

@Composable
fun ContainedButton(
    modifier: Modifier = Modifier,
    buttonHint: String,
    buttonHintStyle: TextStyle = MaterialTheme.typography.subtitle2,
    buttonColor: Color = MaterialTheme.colors.primary,
    buttonHintColor: Color = MaterialTheme.colors.onPrimary,
    disabledButtonColor: Color = MaterialTheme.colors.lightMediumGrey,
    elevation: ButtonElevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
    enabled: Boolean = true,
    iconRes: Int? = null,
    iconTint: Color = MaterialTheme.colors.white,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // heightIn is chained after the caller's modifier, so the button is at least 40dp tall even
    // when the caller passes its own height limits.
    Button(
        onClick = { onClick() },
        modifier = modifier.heightIn(40.dp),
        enabled = enabled,
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColor,
            disabledBackgroundColor = disabledButtonColor
        ),
        shape = RoundedCornerShape(100.dp),
    ) {
        // The label keeps buttonHintColor when enabled is false, because the explicit colour
        // overrides the button's disabled content colour; only the background changes to
        // disabledButtonColor.
        Text(
            text = buttonHint,
            style = buttonHintStyle,
            color = buttonHintColor,
        )
        // The icon is drawn only when iconRes is not null. It sits after the label in the button's
        // row, and its null contentDescription means screen readers skip it.
        iconRes?.let {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = iconModifier,
                colorFilter = ColorFilter.tint(iconTint)
            )
        }
    }
}

@Preview
@Composable
private fun ContainedButtonPreview() {
    PandaAppTheme {
        ContainedButton(
            buttonHint = "Button"
        ) {}
    }
}
