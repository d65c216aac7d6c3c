/*
 * Shows a help-center bottom sheet that lists contact options and lets the user pick one, retry
 * after an error or close the sheet. The public stateful SupportSheet collects the view model's
 * sheet state, asks the view model to load support options once, and passes everything to the
 * stateless SupportSheet overload. The stateless overload draws the header and chooses one of four
 * bodies: loading, option list, error or empty. SupportSheetContent draws one pill-shaped row per
 * option that is present, and the previews feed fixed states into the stateless overload.
 */
package support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norberen.store.R
import app.ui.empty.EmptyScreen
import app.ui.empty.ErrorScreen
import app.util2.noRippleClickable
import app.model2.Support
import network.ApiError
import theme.PandaAppTheme
import theme.black
import theme.darkGrey
import theme.vividGreen
import theme.white

/**
 * Stateful entry point: it owns no state itself and only connects the view model's flow and loader
 * to the stateless overload below.
 */
@Composable
fun SupportSheet(
    viewModel: SupportViewModel,
    onClickSupport: (Support) -> Unit,
    onClickClose: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // sheet stops reading state while it is in the background.
    val uiSheet by viewModel.supportUiSheet.collectAsStateWithLifecycle()
    // Keyed on Unit, so the load runs once each time the sheet enters composition and not on every
    // recomposition. If the sheet leaves and comes back, it loads again.
    LaunchedEffect(Unit) {
        viewModel.getSupport()
    }
    // Retry reuses getSupport, so a retry follows the same path as the first load and its result
    // arrives through the same supportUiSheet flow.
    SupportSheet(
        uiSheet = uiSheet,
        onClickSupport = onClickSupport,
        onClickClose = onClickClose,
        onClickRetry = {
            viewModel.getSupport()
        },
    )
}

/**
 * Each option row is drawn only when its Support is non-null. With both null, only the bottom
 * spacer is drawn. The two rows use the same layout; only their background, text colour and test
 * tag differ.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun SupportSheetContent(
    whatsAppSupport: Support?,
    emailSupport: Support?,
    onClickSupport: (Support) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("supportContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside let, it is the non-null WhatsApp Support, and that object is what the click
        // handler passes back.
        whatsAppSupport?.let {
            // Padding comes before background and click in the modifier chain. The green pill and
            // its tap area therefore sit inside the padding: 72dp minus 20dp top padding gives a
            // 52dp-tall pill, inset 24dp on each side.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(
                        start = 24.dp,
                        top = 20.dp,
                        end = 24.dp,
                        bottom = 0.dp,
                    )
                    .background(
                        color = MaterialTheme.colors.vividGreen,
                        shape = RoundedCornerShape(100.dp),
                    )
                    .noRippleClickable { onClickSupport(it) }
                    .testTag("supportWhatsApp")
            ) {
                // The two references let the text position itself relative to the icon instead of
                // the parent.
                val (ivSupport, tvSupportName) = createRefs()
                GlideImage(
                    model = whatsAppSupport.iconPath,
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(36.dp)
                        .constrainAs(ivSupport) {
                            // The icon is anchored on all four sides, with the end margin at 76dp.
                            // It is centred vertically, and horizontally it is centred in the
                            // space left after that margin. For a 300dp-wide layout, the icon's
                            // centre sits at (300 - 76) / 2 = 112dp from the start.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = 76.dp)
                        },
                    requestBuilderTransform = {
                        it.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                    },
                )

                Text(
                    text = whatsAppSupport.name,
                    color = MaterialTheme.colors.white,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier
                        .constrainAs(tvSupportName) {
                            // Top and bottom are linked to the parent, so the name is centred
                            // vertically in the pill, in line with the icon.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            linkTo(start = tvSupportName.end, end = parent.end, bias = 0f)
                            // Anchoring the start to the icon's end puts the name right after the
                            // icon. The 12dp start padding below adds the gap between them.
                            start.linkTo(ivSupport.end)
                        }
                        .padding(start = 12.dp, end = 8.dp)
                )
            }
        }

        // Mirrors the WhatsApp row, but uses the theme background colour with black text. Any
        // layout change to one row has to be copied to the other so the two pills stay aligned.
        emailSupport?.let {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(
                        start = 24.dp,
                        top = 20.dp,
                        end = 24.dp,
                        bottom = 0.dp,
                    )
                    .background(
                        color = MaterialTheme.colors.background,
                        shape = RoundedCornerShape(100.dp),
                    )
                    .noRippleClickable { onClickSupport(it) }
                    .testTag("supportEmail")
            ) {
                val (ivSupport, tvSupportName) = createRefs()
                GlideImage(
                    model = emailSupport.iconPath,
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(36.dp)
                        .constrainAs(ivSupport) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = 76.dp)
                        },
                    requestBuilderTransform = {
                        it.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                    },
                )

                Text(
                    text = emailSupport.name,
                    color = MaterialTheme.colors.black,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier
                        .constrainAs(tvSupportName) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            linkTo(start = tvSupportName.end, end = parent.end, bias = 0f)
                            start.linkTo(ivSupport.end)
                        }
                        .padding(start = 12.dp, end = 8.dp)
                )
            }
        }

        // Adds 32dp of space under the last row so the options do not sit against the bottom edge
        // of the sheet.
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Stateless overload: it renders only what it is given. Only the top corners are rounded, which
 * fits a sheet attached to the bottom edge.
 */
@Composable
fun SupportSheet(
    uiSheet: SupportSheetUiSheet,
    onClickSupport: (Support) -> Unit,
    onClickClose: () -> Unit,
    onClickRetry: () -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
        color = MaterialTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // heightIn sets a minimum height of 52dp for the header, and the header can grow if
            // the title wraps. The title is centred, and the close icon is pinned to the end edge
            // in the same box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 52.dp)
                    .testTag("header"),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(R.string.help_center),
                    color = MaterialTheme.colors.black,
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(alignment = Alignment.Center)
                )
                // The clickable modifier comes after the padding, so the 16dp end padding is not
                // part of the tap area.
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = stringResource(R.string.cd_close),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .noRippleClickable { onClickClose() }
                        .testTag("closeSheetIcon"),
                    tint = MaterialTheme.colors.darkGrey
                )
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Branch order decides which body shows when several flags are true. Loading hides
                // everything else. Options are shown whenever hasSupportOptions is true, even if
                // an error is also set. The error screen appears only when neither of those holds.
                // Otherwise the empty screen is shown.
                when {
                    uiSheet.loading -> SupportSheetLoadingScreen()
                    uiSheet.hasSupportOptions -> SupportSheetContent(
                        whatsAppSupport = uiSheet.whatsAppSupport,
                        emailSupport = uiSheet.emailSupport,
                        onClickSupport = onClickSupport,
                    )

                    uiSheet.canShowErrorScreen -> ErrorScreen(
                        modifier = Modifier.background(MaterialTheme.colors.surface),
                        apiError = uiSheet.error,
                        onClickRetry = onClickRetry,
                    )

                    else -> EmptyScreen(
                        modifier = Modifier.background(MaterialTheme.colors.surface),
                        title = stringResource(R.string.no_options_found),
                        iconResId = R.drawable.ic_list,
                    )
                }
            }
        }
    }
}

/**
 * Renders the sheet with both options in Arabic and English, so the start/end constraints can be
 * checked in both right-to-left and left-to-right layouts.
 */
@Preview(locale = "ar")
@Preview(locale = "en")
@Composable
private fun SupportSheetPreview() = PandaAppTheme {
    SupportSheet(
        uiSheet = SupportSheetUiSheet(
            emailSupport = Support(
                name = "Email",
                value = "support@mail.example",
                type = "email",
            ),
            whatsAppSupport = Support(
                name = "Whatsapp",
                value = "0500000000",
                type = "whatsapp",
            )
        ),
        onClickSupport = {},
        onClickClose = {},
        onClickRetry = {},
    )
}

/**
 * Sets loading to true, so the first when branch shows the loading screen whatever else the state
 * holds.
 */
@Composable
private fun SupportSheetLoadingPreview() = PandaAppTheme {
    SupportSheet(
        uiSheet = SupportSheetUiSheet(loading = true),
        onClickSupport = {},
        onClickClose = {},
        onClickRetry = {},
    )
}

/**
 * Sets loading to false and attaches an ApiError. Whether the error screen appears then depends on
 * canShowErrorScreen, because the option-list branch is checked first.
 */
@Composable
private fun SupportSheetErrorPreview() = PandaAppTheme {
    SupportSheet(
        uiSheet = SupportSheetUiSheet(
            loading = false,
            error = ApiError(errorMessage = "Oops something went wrong"),
        ),
        onClickSupport = {},
        onClickClose = {},
        onClickRetry = {},
    )
}

/**
 * Uses a state built only from defaults, so it goes through the same when order as live data and
 * shows whichever body those defaults select.
 */
@Preview(locale = "en")
@Composable
private fun SupportSheetEmptyPreview() = PandaAppTheme {
    SupportSheet(
        uiSheet = SupportSheetUiSheet(),
        onClickSupport = {},
        onClickClose = {},
        onClickRetry = {},
    )
}
