/*
 * Shows a bottom sheet where the user picks a reason for cancelling an order and then submits. The
 * internal OrderCancelReasonScreen collects the view model's state, asks it to load reasons once,
 * and passes that state and the view-model callbacks to the stateless overload. The stateless
 * overload shows a shimmer, an error with retry, or the reason list (or a confirmation prompt when
 * there are no reasons) above a submit button. Taps travel up as reason ids through onClickReason,
 * and the sheet re-renders only when new state arrives. When the state reports orderCancelled, the
 * order is handed to the caller.
 */
package app.cancelorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.CancelOrderReasonItemUiState
import app.model2.Order
import app.theme.PandaAppTheme
import app.theme.lightGrey
import app.theme.lightMediumGrey
import app.theme.white
import app.ui.empty.ErrorScreen
import app.ui.views.ContainedButton
import com.norberen.store.R

@Composable
internal fun OrderCancelReasonScreen(
    viewModel: CancelOrderViewModel,
    onCloseSheet: () -> Unit,
    orderCancelled: (order: Order) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // sheet stops reading updates while it is in the background.
    val cancelOrderReasonUiState = viewModel.cancelOrderReasonUiState.collectAsStateWithLifecycle()
    // The callback runs inside an effect, so orderCancelled is invoked once when the flag becomes
    // true rather than on every recomposition.
    if (cancelOrderReasonUiState.value.orderCancelled) {
        // Relies on the view model setting order whenever orderCancelled is true; if order is null
        // here, the !! throws a NullPointerException.
        val order = cancelOrderReasonUiState.value.order!!
        // Because the effect is keyed on order, it runs again only if a non-equal order arrives
        // while the flag stays true. If the flag goes back to false, the effect leaves composition
        // and is cancelled.
        LaunchedEffect(order) {
            orderCancelled(order)
        }
    }
    OrderCancelReasonScreen(
        uiState = cancelOrderReasonUiState.value,
        onClickReason = viewModel::onClickReason,
        onClickSubmit = viewModel::cancelOrder,
        onClickRetry = viewModel::getReasons,
        onCloseSheet = onCloseSheet
    )
    // Keying on Unit starts the load once each time this composable enters composition.
    // Recomposition does not reload, but reopening the sheet does.
    LaunchedEffect(key1 = Unit) {
        viewModel.getReasons()
    }
}

/**
 * This overload holds no state of its own: data comes in through uiState and every action goes out
 * through a lambda, so it can render without a view model.
 */
@Suppress("FunctionName")
@Composable
fun OrderCancelReasonScreen(
    uiState: CancelOrderReasonUiState,
    onClickReason: (Int) -> Unit,
    onClickSubmit: () -> Unit,
    onClickRetry: () -> Unit,
    onCloseSheet: () -> Unit
) {
    // We've rounded the top corners of the Surface to give the bottomsheet
    // rounded corners
    Surface(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        color = MaterialTheme.colors.surface
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is select_reason while loading or when reasons exist, and alert otherwise.
            // For example, showProgress=false with an empty list gives alert, whether the body
            // then shows an error or the prompt.
            CancelReasonHeader(
                title = stringResource(
                    if (uiState.reasons.isNotEmpty() || uiState.showProgress) {
                        R.string.select_reason
                    } else {
                        R.string.alert
                    }
                ),
                onCloseSheet = onCloseSheet
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(MaterialTheme.colors.white),
                Alignment.TopStart
            ) {
                // Progress is checked first, so the shimmer wins even if an error is set. An error
                // with reasons already loaded falls through to the list, so the list stays on
                // screen.
                if (uiState.showProgress) {
                    CancelOrderReasonSheetShimmer()
                } else if (uiState.error != null && uiState.reasons.isEmpty()) {
                    // Reasons that failed to load show the error and its retry, not the prompt.
                    ErrorScreen(apiError = uiState.error, onClickRetry = onClickRetry)
                } else {
                    OrderCancelReasonContent(uiState.reasons, uiState.enableSubmit, uiState.isSubmitting, onClickReason, onClickSubmit)
                }
            }
        }
    }
}


@Suppress("FunctionName")
@Composable
fun CancelReasonHeader(
    title: String,
    onCloseSheet: () -> Unit
) {
    // The minimum height keeps the header at 52dp even for a short title. The divider is pinned to
    // the bottom edge, under both the title and the close icon.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
    ) {
        val (tvTitle, ivClose, divider) = createRefs()

        Text(
            title,
            modifier = Modifier
                .constrainAs(tvTitle) {
                    top.linkTo(parent.top)
                    end.linkTo(ivClose.start)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the title from the parent's start to the close
                    // icon's start, so a long title wraps instead of running under the icon.
                    width = Dimension.fillToConstraints

                }
                .padding(start = 16.dp, end = 16.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1,
        )

        Image(
            painter = painterResource(id = R.drawable.close),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ivClose) {
                    end.linkTo(parent.end)
                    // Linking the icon's top and bottom to the title centres it vertically on the
                    // title, however many lines the title wraps to.
                    top.linkTo(tvTitle.top)
                    bottom.linkTo(tvTitle.bottom)
                }
                .padding(end = 16.dp)
                .clickable { onCloseSheet() }
        )

        Divider(
            Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = MaterialTheme.colors.lightGrey,
            thickness = 0.5.dp,
        )
    }
}

@Suppress("FunctionName")
@Composable
fun OrderCancelReasonContent(
    reasons: List<CancelOrderReasonItemUiState>,
    enableSubmit: Boolean,
    submitting: Boolean,
    onClickReason: (Int) -> Unit,
    onClickSubmit: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (reasons.isNotEmpty()) {
            LazyColumn(Modifier.testTag("cancelReasonList")) {
                // Keys come from reason.id, so ids must be unique within the list, because
                // LazyColumn rejects duplicate keys. The divider flag is false only at lastIndex.
                // With three reasons, rows 0 and 1 get a divider and row 2 does not.
                itemsIndexed(items = reasons, key = { _, reason -> reason.id }) { index, reason ->
                    CancelReasonItem(reason, index != reasons.lastIndex, onClickReason = onClickReason)
                }
            }
        } else {
            // With no reasons the prompt replaces the list, and the button below stays enabled
            // because reasons.isEmpty() counts as enabling.
            OrderCancelPromptContent()
        }
        ContainedButton(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).testTag("cancelOrderButton"),
            buttonHint = stringResource(if (submitting) R.string.please_wait else R.string.cancel_order),
            buttonColor = if (!submitting && (enableSubmit || reasons.isEmpty())) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.lightMediumGrey
            },
            enabled = enableSubmit || reasons.isEmpty(),
            onClick = onClickSubmit
        )
    }
}

/**
 * The row shows reason.isSelected but never changes it itself. Both the row tap and the radio tap
 * call onClickReason(reason.id), and the check mark moves only when the parent supplies new state.
 */
@Suppress("FunctionName")
@Composable
fun CancelReasonItem(reason: CancelOrderReasonItemUiState, showDivider: Boolean, onClickReason: (id: Int) -> Unit) {
    Column(
        Modifier.fillMaxWidth().wrapContentHeight().background(MaterialTheme.colors.white).clickable { onClickReason(reason.id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = reason.isSelected,
                onClick = {
                    onClickReason(reason.id)
                },
                Modifier.size(24.dp).align(Alignment.Top)
            )
            Text(
                text = reason.reason,
                Modifier.padding(start = 16.dp),
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.subtitle2,
            )
            // end of Row
        }
        // The caller passes false only for the last item, so no divider sits directly above the
        // submit button.
        if (showDivider) {
            Divider(
                Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.lightGrey,
                thickness = 0.5.dp,
            )
        }
        // end of Column
    }
}

@Suppress("FunctionName")
@Preview
@Composable
private fun CancelReasonItemPreview() {
    PandaAppTheme {
    }
}

@Suppress("FunctionName")
@Composable
fun OrderCancelPromptContent() {
    // The fixed 256dp height minus 56dp padding on every side leaves a 144dp-tall centred area for
    // the confirmation text.
    Box(
        Modifier
            .fillMaxWidth()
            .height(256.dp)
            .padding(56.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.confirmOrderCancelation),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
    }
}

/**
 * Each preview wraps its content in PandaAppTheme, so the MaterialTheme colours and typography
 * read by the composables above come from the app theme rather than the defaults.
 */
@Suppress("FunctionName")
@Preview
@Composable
private fun OrderCancelReasonScreenPreview() {
    PandaAppTheme {
        CancelSheetPreviews.ListSheetPreview()
    }
}

@Suppress("FunctionName")
@Preview
@Composable
private fun OrderCancelReasonScreenLoadingPreview() {
    PandaAppTheme {
        // This preview exercises the showProgress branch, where the shimmer replaces the body and
        // the header shows select_reason.
        CancelSheetPreviews.LoadingSheetPreview()
    }
}

@Suppress("FunctionName")
@Preview
@Composable
private fun OrderCancelReasonScreenErrorPreview() {
    PandaAppTheme {
        CancelSheetPreviews.DefaultSheetPreview()
    }
}

@Suppress("FunctionName")
@Preview
@Composable
private fun OrderCancelReasonScreenEmptyPreview() {
    PandaAppTheme {
        // This preview covers the path where the list is empty, the prompt shows, and the button
        // stays enabled.
        CancelSheetPreviews.EmptySheetPreview()
    }
}
