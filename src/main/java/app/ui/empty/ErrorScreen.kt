/*
 * Shows API failures to the user in three ways: a full error panel with an image, title, optional
 * subtitle and retry button; an alert dialog for a plain message; and a toast picked by error
 * type. The panel and the toast both branch on `ApiError.errorType`, but each keeps its own
 * mapping, so a change to one does not carry over to the other. Both composables read strings and
 * colours inside composition, while `showErrorMessage` is a plain function that needs a `Context`.
 */
package app.ui.empty

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.theme.lightRed
import app.ui.theme.mediumGrey
import app.ui.theme.red
import app.ui.views.AppDialog
import app.ui.views.ContainedButton
import app.util2.isNotNullOrEmpty
import app.util2.showToast
import com.norberen.store.R
import java.net.HttpURLConnection
import network.ApiError

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    apiError: ApiError?,
    onClickRetry: () -> Unit = {},
) {
    // A null `apiError` gives a null `errorType`, which lands in the `else` branch. So does any
    // type other than 1 or 5. For example, type 5 yields the `noConnectionTitle` text, the
    // `noConnectionBody` text and `ic_no_internet`.
    val data = when (apiError?.errorType) {
        5 -> {
            Triple(
                stringResource(id = R.string.noConnectionTitle),
                stringResource(id = R.string.noConnectionBody),
                R.drawable.ic_no_internet
            )
        }
        // Type 1 shares the title and image with type 5 and differs only in the body string.
        1 -> {
            Triple(
                stringResource(id = R.string.noConnectionTitle),
                stringResource(id = R.string.alert_message_not_able_to_connect_internet),
                R.drawable.ic_no_internet
            )
        }
        else -> {
            // The empty subtitle here is the only case that hides the subtitle `Text` below.
            Triple(
                stringResource(id = R.string.something_went_wrong),
                "",
                R.drawable.ic_something_went_wrong
            )
        }
    }
    val (title, subtitle, imageId) = data

    // The caller's `modifier` is chained after this panel's own width, height and background. Its
    // modifiers therefore wrap around those rather than replace them. The `testTag` comes last so
    // tests can find the panel whatever the caller passes.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.background)
            .then(modifier)
            .testTag("errorStateScreen"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The `Column` is centred in the `Box`, but its `horizontalAlignment` is `Start`. Each
        // child therefore sets `CenterHorizontally` on itself.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 250.dp, height = 200.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.black,
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // Only the fallback branch gives an empty subtitle. The no-connection cases always
            // show a second line.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.mediumGrey,
                    style = MaterialTheme.typography.subtitle2,
                    textAlign = TextAlign.Center,
                )
            }

            // `onClickRetry` defaults to a no-op. A caller that leaves it out still gets a button,
            // but tapping it does nothing.
            ContainedButton(
                modifier = Modifier
                    .padding(all = 28.dp)
                    .fillMaxWidth()
                    .testTag("retryButton"),
                buttonHint = stringResource(id = R.string.retry),
                onClick = { onClickRetry() },
            )
        }
    }
}
@Preview
@Composable
private fun ErrorScreenPreview() {
    PandaAppTheme {
    }
}
@Composable
fun ShowErrorDialog(message: String?, onDismiss: () -> Unit) {
    // The dialog is drawn on every composition while `message` is non-null and non-empty. The
    // positive button only calls `onDismiss`, so the dialog closes only when the caller then
    // clears `message`.
    if (message.isNotNullOrEmpty()) {
        AppDialog(
            headerBackground = MaterialTheme.colors.lightRed,
            headerIconResId = R.drawable.ic_icon_alert,
            headerIconTint = MaterialTheme.colors.red,
            title = stringResource(R.string.alert),
            description = message,
            positiveButtonHint = stringResource(R.string.yes),
            onClickPositive = onDismiss
        )
    }
}

/**
 * Does nothing for a null `apiError` or for any type other than 1 to 5. The toast texts differ
 * from the panel's: type 5 shows only the title string here.
 */
fun showErrorMessage(context: Context, apiError: ApiError?) {
    apiError?.let {
        when (it.errorType) {
            1 -> {
                context.showToast(R.string.alert_message_not_able_to_connect_internet)
            }
            2 -> {
                // An HTTP 401 response returns early without a toast. The same applies to types 3
                // and 4, while types 1 and 5 always show a toast.
                if (it.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED)
                    return
                // Unlike the other branches, this shows the error's own `errorMessage` rather than
                // a fixed string resource.
                context.showToast(it.errorMessage)
            }
            3, 4 -> {
                if (it.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED)
                    return
                context.showToast(R.string.something_went_wrong)
            }
            5 -> {
                context.showToast(R.string.noConnectionTitle)
            }
        }
    }
}
