package app.ui.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.theme.lightGreen
import app.ui.theme.silverGrey

/**
 * Each entry calls stringResource and MaterialTheme, so it must be invoked inside a composition.
 */
object AppDialogLambdas {

    /**
     * A yes/no confirmation that neither back press nor an outside tap can close. Its primary
     * click handler does nothing.
     */
    val lambda_1 = @Composable {
        AppDialog(
            heading = stringResource(R.string.addToCart),
            message = stringResource(R.string.addToCartBody),
            primaryButtonLabel = stringResource(R.string.yes),
            secondaryButtonLabel = stringResource(R.string.no),
            icon = R.drawable.ic_icon_add_cart,
            iconTint = MaterialTheme.colors.lightGreen,
            heroColor = MaterialTheme.colors.primary,
            primaryButtonContentColor = MaterialTheme.colors.primary,
            primaryButtonBackgroundColor = MaterialTheme.colors.silverGrey,
            secondaryButtonContentColor = MaterialTheme.colors.silverGrey,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            onPrimaryButtonClicked = {},
        )
    }

    /**
     * The same dialog with a single OK label and no secondary label passed.
     */
    val lambda_2 = @Composable {
        AppDialog(
            heading = stringResource(R.string.addToCart),
            message = stringResource(R.string.addToCartBody),
            primaryButtonLabel = stringResource(R.string.ok),
            icon = R.drawable.ic_icon_add_cart,
            iconTint = MaterialTheme.colors.lightGreen,
            heroColor = MaterialTheme.colors.primary,
            primaryButtonContentColor = MaterialTheme.colors.primary,
            primaryButtonBackgroundColor = MaterialTheme.colors.silverGrey,
            secondaryButtonContentColor = MaterialTheme.colors.silverGrey,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            onPrimaryButtonClicked = {},
        )
    }

    /**
     * A progress dialog that shows only a wait message.
     */
    val lambda_3 = @Composable {
        AppProgressDialog(message = stringResource(R.string.please_wait))
    }
}
