/*
 * Holds three stored composable lambdas, each drawing a fixed dialog: two add-to-cart confirmation
 * dialogs and one progress dialog. Each lambda resolves its strings with stringResource and its
 * colours from MaterialTheme.colors only when invoked inside a composition, so the text and
 * palette follow the current locale and theme.
 */
package app.ui.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norberen.store.R
import app.ui.theme.lightGreen
import app.ui.theme.silverGrey

object AppDialogLambdas {

    val lambda_1 = @Composable {
        AppDialog(
            title = stringResource(R.string.addToCart),
            description = stringResource(R.string.addToCartBody),
            positiveButtonHint = stringResource(R.string.yes),
            negativeButtonHint = stringResource(R.string.no),
            headerIconResId = R.drawable.ic_icon_add_cart,
            headerIconTint = MaterialTheme.colors.lightGreen,
            headerBackground = MaterialTheme.colors.primary,
            positiveButtonHintColor = MaterialTheme.colors.primary,
            positiveButtonColor = MaterialTheme.colors.silverGrey,
            negativeButtonHintColor = MaterialTheme.colors.silverGrey,
            cancellable = false,
            onClickPositive = {},
        )
    }

    /**
     * Same title, body, icon and colours as lambda_1, but passes only a positive hint with no
     * negative hint, while negativeButtonHintColor is still set.
     */
    val lambda_2 = @Composable {
        AppDialog(
            title = stringResource(R.string.addToCart),
            description = stringResource(R.string.addToCartBody),
            positiveButtonHint = stringResource(R.string.ok),
            headerIconResId = R.drawable.ic_icon_add_cart,
            headerIconTint = MaterialTheme.colors.lightGreen,
            headerBackground = MaterialTheme.colors.primary,
            positiveButtonHintColor = MaterialTheme.colors.primary,
            positiveButtonColor = MaterialTheme.colors.silverGrey,
            negativeButtonHintColor = MaterialTheme.colors.silverGrey,
            cancellable = false,
            onClickPositive = {},
        )
    }

    val lambda_3 = @Composable {
        // Only the title is passed, so every other AppProgressDialog parameter must have a default
        // value.
        AppProgressDialog(title = stringResource(R.string.please_wait))
    }
}
