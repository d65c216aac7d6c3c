/*
 * Adds the profile screen's rows to a lazy list in a fixed order. First comes a credit section,
 * then an email-verification row only while the email is unverified. Next are a card of account
 * menu entries and a divider, then a card holding the promotion-notification toggle with report,
 * help, language and logout entries, and a closing divider. Values are read from a ProfileUiState
 * snapshot and user actions go out through the supplied callbacks, so the builder keeps no state
 * of its own.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norberen.store.R

/**
 * Being an extension on LazyListScope, it must be called inside a lazy list's content lambda, and
 * each scope.item call adds one lazily composed row.
 */
internal fun LazyListScope.ProfileListBuilder(
    uiState: ProfileUiState,
    onClickCreditList: () -> Unit,
    onClickVerify: () -> Unit,
    onClickMenuItem: (menuItemIndex: Int) -> Unit,
    onClickPromotionNotification: (isOn: Boolean) -> Unit
) {
        val scope = this
        scope.item { CreditSectionItem(uiState, onClickCreditList) }
        // When isEmailVerified is true this row is left out, so every later row sits one position
        // earlier.
        if (!uiState.isEmailVerified) {
            scope.item { VerifyEmailItem(onClickVerify) }
        }
        scope.item {

            // A flat card with zero elevation holds all five account entries as one lazy item, so
            // they are composed together rather than one by one.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The arguments after menuName are positional, and the number is handed over
                    // beside onClickMenuItem: 1 here, then 2 to 5 below.
                    MenuItem(
                        menuIconRes = R.drawable.ic_location_pin_outline,
                        menuName = stringResource(R.string.myAddresses),
                        1,
                        true,
                        onClickMenuItem
                    )

                    MenuItem(
                        menuIconRes = R.drawable.ic_orders,
                        menuName = stringResource(R.string.myOrders),
                        2,
                        true,
                        onClickMenuItem
                    )

                    MenuItem(
                        menuIconRes = R.drawable.ic_shopping_lists,
                        menuName = stringResource(R.string.shoppingList),
                        3,
                        true,
                        onClickMenuItem
                    )

                    MenuItem(
                        menuIconRes = R.drawable.ic_account,
                        menuName = stringResource(R.string.profile),
                        4,
                        true,
                        onClickMenuItem
                    )

                    // The last entry of this card passes false where the others pass true for the
                    // same positional flag.
                    MenuItem(
                        menuIconRes = R.drawable.ic_notification_list,
                        menuName = stringResource(R.string.notifications_center),
                        5,
                        false,
                        onClickMenuItem
                    )
                }
            }
        }
        // This divider separates the account card from the settings card.
        scope.item { Divider() }
        scope.item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // onClickPromotionNotification takes a Boolean isOn, and this builder only
                    // forwards it.
                    NotificationMenuItem(
                        promotionNotificationEnabled = uiState.promotionNotificationEnabled,
                        onClickPromotionNotification
                    )
                    // The numbers do not follow display order: report problem uses 9 yet sits
                    // above help (6), language (7) and logout (8), so the number, not the
                    // position, identifies an entry.
                    MenuItem(
                        menuIconRes = R.drawable.ic_alert_outline,
                        menuName = stringResource(R.string.report_problem),
                        9,
                        true,
                        onClickMenuItem
                    )

                    MenuItem(
                        menuIconRes = R.drawable.ic_help,
                        menuName = stringResource(R.string.help),
                        6,
                        true,
                        onClickMenuItem
                    )
                    MenuItem(
                        menuIconRes = R.drawable.ic_lang,
                        menuName = stringResource(R.string.language),
                        7,
                        true,
                        onClickMenuItem
                    )

                    // Logout, like the last entry of the first card, passes false for the flag.
                    MenuItem(
                        menuIconRes = R.drawable.ic_logout,
                        menuName = stringResource(R.string.logout),
                        8,
                        false,
                        onClickMenuItem
                    )

                }
            }
        }
        // A closing divider after the second card ends the list.
        scope.item { Divider() }
}
