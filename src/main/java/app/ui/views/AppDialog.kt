/*
 * Builds reusable Compose modal dialogs. One is a configurable alert with an optional coloured
 * header, a title, a description and up to three buttons. The other is a progress dialog with a
 * spinner and a label that the user cannot dismiss. AppDialog shows or hides each section based on
 * which arguments are supplied. Every button click calls onDismissRequest before the button's own
 * callback, so the caller's dismiss handler is what removes the dialog from composition. The
 * private preview functions render sample configurations inside PandaAppTheme.
 */
package app.ui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.Green
import app.ui.theme.LightGreen
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.theme.mediumGrey
import app.ui.theme.silverGrey
import app.ui.theme.white
import app.util2.isNotNullOrEmpty
import com.norberen.store.R

/**
 * The colour defaults are read from MaterialTheme when the call is made, so they follow whichever
 * theme encloses the call. cancellable only governs back-press and outside-tap dismissal, because
 * the buttons below call onDismissRequest whatever its value.
 */
@Composable
fun AppDialog(
    headerBackground: Color? = null,
    @DrawableRes headerIconResId: Int? = null,
    headerIconTint: Color? = null,
    title: String? = null,
    description: String? = null,
    positiveButtonHint: String? = null,
    negativeButtonHint: String? = null,
    neutralButtonHint: String? = null,
    positiveButtonColor: Color = MaterialTheme.colors.primary,
    negativeButtonColor: Color = MaterialTheme.colors.silverGrey,
    neutralButtonColor: Color = MaterialTheme.colors.mediumGrey,
    positiveButtonHintColor: Color = MaterialTheme.colors.onPrimary,
    negativeButtonHintColor: Color = MaterialTheme.colors.white,
    neutralButtonHintColor: Color = MaterialTheme.colors.white,
    cancellable: Boolean = true,
    showButtonVertical: Boolean = false,
    onClickPositive: () -> Unit = {},
    onClickNegative: () -> Unit = {},
    onClickNeutral: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // When cancellable is false, back presses and outside taps no longer reach onDismissRequest,
    // so the buttons become the only path that invokes it.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = cancellable,
            dismissOnClickOutside = cancellable,
        ),
    ) {
        // The "AppDialog" test tag lets UI tests locate the dialog, and renaming it breaks any
        // lookup by that string.
        Surface(
            modifier = Modifier.testTag("AppDialog"),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colors.surface,
        ) {
            // Only the bottom padding is set here. Each child section adds its own 16 dp start,
            // top and end padding, which gives a uniform 16 dp gap between sections.
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header appears only when all three header arguments are non-null. Passing
                // just one or two of them silently omits the header rather than failing.
                if (headerBackground != null && headerIconResId != null && headerIconTint != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(138.dp)
                            .background(headerBackground),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Box draws its children in order, so this full-size backdrop image is
                        // painted first and the tinted icon lands on top of it.
                        Image(
                            painter = painterResource(R.drawable.ic_empty_sun_ray),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                        )

                        // This icon positions itself at the centre with its own align modifier,
                        // overriding the Box's TopStart contentAlignment. The tint recolours the
                        // drawable with headerIconTint.
                        Image(
                            painter = painterResource(headerIconResId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(60.dp)
                                .align(Alignment.Center),
                            colorFilter = ColorFilter.tint(headerIconTint),
                        )
                    }
                }

                // The title is shown only when isNotNullOrEmpty accepts it. The !! below depends
                // on that check having ruled out null, so loosening the check risks a
                // NullPointerException.
                if (title.isNotNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                        text = title!!,
                        style = MaterialTheme.typography.h6,
                        color = MaterialTheme.colors.black,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }

                // The description follows the same guard and !! pattern as the title, but is drawn
                // in mediumGrey subtitle1 beneath it.
                if (description.isNotNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                        text = description!!,
                        style = MaterialTheme.typography.subtitle1,
                        color = MaterialTheme.colors.mediumGrey,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }

                when {
                    // The when branch takes the first match, so this combined case must stay ahead
                    // of the single-hint cases; otherwise a dialog with both hints would show only
                    // the positive button.
                    positiveButtonHint.isNotNullOrEmpty() && negativeButtonHint.isNotNullOrEmpty() -> {
                        // Button order depends on the orientation. In the vertical layout,
                        // positive sits above negative; in the horizontal row, negative is on the
                        // left and positive on the right.
                        if (showButtonVertical) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // onDismissRequest runs before onClickPositive. Any state the
                                // dismiss handler changes is therefore already updated when the
                                // positive callback executes.
                                ContainedButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    buttonHint = positiveButtonHint!!,
                                    buttonColor = positiveButtonColor,
                                    buttonHintColor = positiveButtonHintColor,
                                    onClick = {
                                        onDismissRequest()
                                        onClickPositive()
                                    },
                                )
                                ContainedButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    buttonHint = negativeButtonHint!!,
                                    buttonColor = negativeButtonColor,
                                    buttonHintColor = negativeButtonHintColor,
                                    onClick = {
                                        onDismissRequest()
                                        onClickNegative()
                                    },
                                )
                            }
                        } else {
                            // This row places the two buttons side by side, each taking an equal
                            // share of the width.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // weight(1f) on both buttons splits the row evenly. The 8 dp end
                                // padding here plus the 8 dp start padding on the next button make
                                // a 16 dp gap between them.
                                ContainedButton(
                                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                                    buttonHint = negativeButtonHint!!,
                                    buttonColor = negativeButtonColor,
                                    buttonHintColor = negativeButtonHintColor,
                                    onClick = {
                                        onDismissRequest()
                                        onClickNegative()
                                    },
                                )
                                // The positive button is placed last, so it takes the right-hand
                                // half of the row.
                                ContainedButton(
                                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                                    buttonHint = positiveButtonHint!!,
                                    buttonColor = positiveButtonColor,
                                    buttonHintColor = positiveButtonHintColor,
                                    onClick = {
                                        onDismissRequest()
                                        onClickPositive()
                                    },
                                )
                            }
                        }
                    }

                    // This branch is reached only when the negative hint is rejected, and shows a
                    // single full-width positive button.
                    positiveButtonHint.isNotNullOrEmpty() -> {
                        ContainedButton(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            buttonHint = positiveButtonHint!!,
                            buttonColor = positiveButtonColor,
                            buttonHintColor = positiveButtonHintColor,
                            onClick = {
                                onDismissRequest()
                                onClickPositive()
                            },
                        )
                    }

                    // This branch is reached only when the positive hint is rejected, and shows a
                    // single full-width negative button.
                    negativeButtonHint.isNotNullOrEmpty() -> {
                        ContainedButton(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            buttonHint = negativeButtonHint!!,
                            buttonColor = negativeButtonColor,
                            buttonHintColor = negativeButtonHintColor,
                            onClick = {
                                onDismissRequest()
                                onClickNegative()
                            },
                        )
                    }
                }

                // The neutral button sits outside the when, so it is independent of the other two.
                // For example, with positive, negative and neutral hints all set, the pair is
                // drawn first and the neutral button goes full-width beneath them.
                if (neutralButtonHint.isNotNullOrEmpty()) {
                    // Like the other buttons, it requests dismissal before running its own
                    // callback.
                    ContainedButton(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        buttonHint = neutralButtonHint!!,
                        buttonColor = neutralButtonColor,
                        buttonHintColor = neutralButtonHintColor,
                        onClick = {
                            onDismissRequest()
                            onClickNeutral()
                        },
                    )
                }
            }
        }
    }
}

/**
 * This preview uses the default horizontal layout, so "Keep current" renders on the left and
 * "Change" on the right, with the header, title and description above.
 */
@Preview
@Composable
private fun AppDialogPreview() {
    PandaAppTheme {
        AppDialog(
            headerBackground = LightGreen,
            headerIconResId = R.drawable.ic_location_change,
            headerIconTint = Green,
            title = "Set your current location",
            description = "This service is currently only available within your selected location",
            positiveButtonHint = "Change",
            positiveButtonColor = Green,
            positiveButtonHintColor = Color.White,
            negativeButtonHint = "Keep current",
            negativeButtonColor = Color.LightGray,
            negativeButtonHintColor = Color.White,
        )
    }
}

/**
 * This preview supplies only a neutral hint, so the when block draws nothing and a single green
 * button with the default white hint colour appears.
 */
@Preview
@Composable
private fun AppDialogWithSingleButtonPreview() {
    PandaAppTheme {
        AppDialog(
            headerBackground = LightGreen,
            headerIconResId = R.drawable.ic_location_change,
            headerIconTint = Green,
            title = "Set your current location",
            description = "This service is currently only available within your selected location",
            neutralButtonHint = "Change",
            neutralButtonColor = Green,
        )
    }
}

/**
 * The progress dialog ignores dismiss requests and disables back and outside-tap dismissal, so the
 * user cannot close it. It disappears only when the caller stops composing it, for example once
 * the awaited work finishes.
 */
@Composable
fun AppProgressDialog(title: String) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // This surface fills the dialog's width and carries the "AppProgressDialog" tag for test
        // lookup. Unlike AppDialog, it sets no rounded shape.
        Surface(
            modifier = Modifier.fillMaxWidth().testTag("AppProgressDialog"),
            color = MaterialTheme.colors.surface,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The padding frames the 40 dp spinner and separates it from the label by 16 dp.
                // Because the row is centred vertically, the label aligns with the spinner's
                // middle.
                CircularProgressIndicator(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
                        .size(40.dp),
                    strokeWidth = 4.dp,
                    color = MaterialTheme.colors.primary,
                )

                // The title is rendered as given, with no empty check, so an empty string leaves
                // the spinner showing alone.
                Text(
                    text = title,
                    style = MaterialTheme.typography.subtitle2,
                    color = MaterialTheme.colors.mediumGrey,
                )
            }
        }
    }
}

/**
 * This preview shows the progress dialog with a sample waiting message inside the app theme.
 */
@Preview
@Composable
private fun AppProgressDialogPreview() {
    PandaAppTheme {
        AppProgressDialog("Please wait...")
    }
}
