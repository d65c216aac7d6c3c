/*
 * Renders a profile screen in Compose and routes its menu taps. The stateful ProfileListScreen
 * collects ProfileViewModel.profileUiState, asks for the user once, and passes that state and the
 * view-model callbacks to the stateless ProfileListScreen overload. That overload lays the rows
 * out in a LazyColumn and draws progress, success and error dialogs on top, depending on flags in
 * ProfileUiState. Menu rows report an Int code upward. The stateful screen keeps code 8 for a
 * logout confirmation dialog and forwards every other code, which onMenuItemNavigation then maps
 * to a navigation action or a locale change.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import com.norberen.store.R
import com.norberen.store.ui.fragments.profile.ProfileFragmentDirections
import app.ui.views.AppDialog
import app.ui.views.AppProgressDialog
import app.ui.views.AppSwitch
import app.ui.empty.ShowErrorDialog
import app.ui.empty.showErrorMessage
import app.navigation.AppNavDirections
import app.util2.noRippleClickable
import app.util2.safeNavigate
import home.HomeViewModel
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.theme.darkGrey
import app.ui.theme.lightGreen
import app.ui.theme.lightGrey
import app.ui.theme.lightRed
import app.ui.theme.mediumGrey
import app.ui.theme.red

/**
 * Shows the user's credit as a card. The top area draws name and credit through
 * CreditSectionContent on a light green band, and a 40dp primary-coloured strip below holds a
 * fixed label and a "more details" link that calls onClickCreditList.
 */
@Composable
fun CreditSection(
    name: String,
    credit: Double,
    onClickCreditList: () -> Unit,
) {
    // Elevation 0 gives a flat card, so only the two coloured bands and the small shape's corners
    // set it apart from the list background.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("CreditSection"),
        shape = MaterialTheme.shapes.small,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // CreditSectionContent is called inside this ConstraintLayout's scope, so it can place
            // its children with constraints relative to this full-width band.
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.lightGreen),
            ) {
                CreditSectionContent(name, credit)
            }
            // SpaceBetween pushes the label to the start and the link to the end, each inset 16dp
            // by its own padding.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(MaterialTheme.colors.primary),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.creditExpirable),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.subtitle2,
                    color = MaterialTheme.colors.onPrimary,
                )
                // Only this text is tappable, not the whole strip. noRippleClickable is used here
                // instead of clickable, so a tap gives no ripple feedback.
                Text(
                    text = stringResource(R.string.more_details),
                    modifier =
                        Modifier
                            .padding(end = 16.dp)
                            .noRippleClickable {
                                onClickCreditList()
                            }.testTag("moreDetails"),
                    style = MaterialTheme.typography.subtitle2,
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

@Composable
@Preview(locale = "en")
private fun CreditSectionPreview() {
    PandaAppTheme {
    }
}

/**
 * Draws one 56dp-high tappable menu row: an icon, a bold name and an optional divider.
 * profileSettingType is not interpreted here; it is passed back unchanged to onClickMenuItem, so
 * the caller decides what each code means.
 */
@Composable
internal fun MenuItem(
    menuIconRes: Int,
    menuName: String,
    profileSettingType: Int,
    showDivider: Boolean,
    onClickMenuItem: (profileSettingType: Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding in the modifier chain, so the touch area spans the full
        // row width, including the 16dp horizontal insets.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable {
                        onClickMenuItem(profileSettingType)
                    }.padding(horizontal = 16.dp)
                    .testTag(menuName),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = menuIconRes),
                contentDescription = stringResource(id = R.string.cd_profile_menu_icon),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.black,
            )
            Text(
                text = menuName,
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.darkGrey,
                fontWeight = FontWeight.Bold,
            )
        }
        // The caller turns this off, for example on the last row of a group, so that no line
        // appears under it.
        if (showDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.lightGrey,
                thickness = 0.4f.dp,
            )
        }
    }
}

/**
 * Draws a notifications row that expands to show a promotions switch. A chevron rotates as the row
 * opens and closes. The switch is controlled by the caller: it always shows
 * promotionNotificationEnabled and reports the requested new value through
 * onClickPromotionNotification.
 */
@Composable
internal fun NotificationMenuItem(
    promotionNotificationEnabled: Boolean,
    onClickPromotionNotification: (Boolean) -> Unit,
) {
    // Used only as the column's test tag; the visible label loads the same resource again.
    val menuName = stringResource(id = R.string.notifications)
    // rememberSaveable keeps the open or closed state across configuration changes. The rotation
    // below uses plain remember, so it is rebuilt and takes its starting angle from the restored
    // flag.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val rotation = remember { Animatable(if (expanded) -180f else 0f) }
    val coroutineScope = rememberCoroutineScope()
    // Flips the flag first, so the target angle is worked out from the new state: opening animates
    // to 180 and closing to 0. Each call starts a new coroutine. Animatable.animateTo cancels an
    // animation still running, so fast repeated taps turn the chevron back from wherever it is.
    val expandClickable = {
        expanded = !expanded
        coroutineScope.launch {
            rotation.animateTo(
                targetValue = if (expanded) 180f else 0f,
                animationSpec = tween(durationMillis = 250),
            )
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().testTag(menuName),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row, not just the chevron, toggles the expansion.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable {
                        expandClickable()
                    }.padding(horizontal = 16.dp)
                    .testTag("expandNotifications"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_notification_outline),
                contentDescription = stringResource(id = R.string.cd_profile_menu_icon),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.black,
            )
            // weight(1f) lets the label take all the remaining width, which pins the chevron to
            // the end of the row.
            Text(
                text = stringResource(id = R.string.notifications),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.black,
                fontWeight = FontWeight.Bold,
            )
            // rotation.value is read during composition, so the icon recomposes on every animation
            // frame while the angle changes.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down_circle),
                contentDescription = stringResource(id = R.string.cd_profile_menu_icon),
                modifier = Modifier.rotate(rotation.value),
                tint = MaterialTheme.colors.black,
            )
        }
        // AnimatedVisibility inside a Column defaults to expanding and fading the content in and
        // shrinking and fading it out, so the divider below slides along with it.
        AnimatedVisibility(visible = expanded) {
            Row(
                modifier = Modifier.fillMaxWidth().testTag("expandedNotifications"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the two texts wrap within the space left after the switch,
                // instead of pushing it off screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.promotions_notifications),
                        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                        style = MaterialTheme.typography.subtitle2,
                        color = MaterialTheme.colors.darkGrey,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = stringResource(id = R.string.get_latest_updates_offers_and_discounts),
                        modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp),
                        style = MaterialTheme.typography.subtitle2,
                        color = MaterialTheme.colors.mediumGrey.copy(alpha = 0.7f),
                    )
                }
                // The callback is passed straight through, so the switch only moves once the
                // caller feeds back an updated promotionNotificationEnabled.
                AppSwitch(
                    modifier = Modifier.align(Alignment.CenterVertically).padding(end = 20.dp),
                    checked = promotionNotificationEnabled,
                    onCheckedChange = onClickPromotionNotification,
                )
            }
        }
        // Unlike MenuItem, this row always draws its divider.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.lightGrey,
            thickness = 0.4f.dp,
        )
    }
}

/**
 * Stateful entry point that connects ProfileViewModel to the stateless screen. It steps in only
 * for menu code 8, to show a logout confirmation, and for uiState.logout, to call onLogout.
 */
@Composable
fun ProfileListScreen(
    viewModel: ProfileViewModel,
    onClickCreditList: () -> Unit,
    onClickMenuItem: (menuItem: Int) -> Unit,
    onLogout: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The value
    // is read here, so the whole screen recomposes on each new state.
    val uiState = viewModel.profileUiState.collectAsStateWithLifecycle().value
    // Plain remember, not rememberSaveable: an open logout prompt is closed again after a
    // configuration change.
    val showLogoutPrompt = remember { mutableStateOf(false) }
    // The Unit key runs getUser once each time this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getUser()
    }
    // Both dismiss callbacks for errors go to the same view-model method, so closing the dialog
    // and showing the transient message are recorded the same way.
    ProfileListScreen(
        uiState = uiState,
        onClickCreditList = onClickCreditList,
        onClickVerify = viewModel::generateEmailVerification,
        onClickPromotionNotification = viewModel::enablePromotionNotification,
        onClickMenuItem = { menuItem: Int ->
            // Item 8 is logout: confirm first instead of forwarding it
            if (menuItem == 8) {
                // The code is not forwarded, so onMenuItemNavigation never receives 8 from this
                // screen.
                showLogoutPrompt.value = true
            } else {
                onClickMenuItem(menuItem)
            }
        },
        onDismissErrorMessage = viewModel::errorMessageShown,
        onDismissErrorDialog = viewModel::errorMessageShown,
        onDismissEmailGenerateSuccessDialog = viewModel::verifyEmailGenerateSuccessDialogShown,
    )
    if (showLogoutPrompt.value) {
        // Cancel and an outside dismiss both just hide the prompt. The positive button calls
        // viewModel.logout and leaves showLogoutPrompt as it is, so leaving the screen depends on
        // uiState.logout below.
        AppDialog(
            headerBackground = MaterialTheme.colors.lightRed,
            headerIconResId = R.drawable.ic_icon_alert,
            headerIconTint = MaterialTheme.colors.red,
            title = stringResource(id = R.string.logout),
            description = stringResource(id = R.string.logoutConfirmation),
            positiveButtonHint = stringResource(id = R.string.yes),
            negativeButtonHint = stringResource(id = R.string.no),
            onClickNegative = { showLogoutPrompt.value = false },
            onDismissRequest = { showLogoutPrompt.value = false },
            onClickPositive = viewModel::logout,
        )
    }
    // onLogout is called directly during composition rather than from an effect. It runs on each
    // recomposition while uiState.logout stays true.
    if (uiState.logout) {
        onLogout()
    }
}

@Composable
@Preview(locale = "en", showBackground = true, showSystemUi = true)
private fun ProfileListScreenPreview() {
    PandaAppTheme {
    }
}

@Composable
@Preview
private fun VerifyEmailPreview() {
    PandaAppTheme {
        VerifyEmailSection {
        }
    }
}

@Composable
internal fun VerifyEmailSection(onClickVerify: () -> Unit) {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("VerifyEmailSection"),
        shape = MaterialTheme.shapes.small,
        elevation = 0.dp,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
        ) {
            VerifyEmailContent(this, onClickVerify = onClickVerify)
        }
    }
}

/**
 * Turns a menu code into an action. Codes 1 to 6 and 9 each navigate through safeNavigate, 7
 * switches the app locale through HomeViewModel, and any other code, including the logout code 8,
 * does nothing.
 */
fun onMenuItemNavigation(
    menuItem: Int,
    homeViewModel: HomeViewModel,
    controller: NavController,
) {
    when (menuItem) {
        1 -> {
            controller.safeNavigate(AppNavDirections.actionToAddressActivity())
        }

        2 -> {
            controller.safeNavigate(AppNavDirections.actionToOrderListFragment())
        }

        3 -> {
            controller.safeNavigate(
                AppNavDirections.actionToShoppingListsFragment(),
            )
        }

        4 -> {
            controller.safeNavigate(AppNavDirections.actionToMyAccount())
        }

        5 -> {
            val action = AppNavDirections.actionToNotificationInboxFragment()
            controller.safeNavigate(action)
        }

        // The support direction gets its arguments set on the action object before it is passed to
        // safeNavigate. Any setter added later must also come before that call to take effect.
        6 -> {
            val action = AppNavDirections.actionToSupportFragment()
            action.setEnableScroll(false)
            action.setShowBottomBar(false)
            action.setToolBarViewType(3)
            action.setNavId(R.id.nav_profile)
            controller.safeNavigate(action)
        }

        // This is the only branch that does not navigate; it acts on the shared HomeViewModel
        // instead.
        7 -> {
            homeViewModel.changeLocale()
        }

        // Unlike the other codes, this one uses a direction generated for the profile fragment
        // rather than AppNavDirections.
        9 -> {
            controller.safeNavigate(ProfileFragmentDirections.actionToReportProblemSettingSheetFragment())
        }

        else -> {
        }
    }
}

/**
 * Stateless profile screen driven only by uiState and callbacks, which is why the previews can use
 * it without a view model. The list content comes from ProfileListBuilder, and the dialogs are
 * composed after it inside the same Surface.
 */
@Composable
fun ProfileListScreen(
    uiState: ProfileUiState,
    onClickCreditList: () -> Unit,
    onClickVerify: () -> Unit,
    onClickPromotionNotification: (enablePromotionNotification: Boolean) -> Unit,
    onClickMenuItem: (menuItem: Int) -> Unit,
    onDismissErrorMessage: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onDismissEmailGenerateSuccessDialog: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        color = MaterialTheme.colors.background,
    ) {
        // rememberNestedScrollInteropConnection passes this list's scroll deltas to a View-based
        // parent that supports nested scrolling, so a toolbar or similar parent can react as the
        // list scrolls.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp)
                    .nestedScroll(connection = rememberNestedScrollInteropConnection()),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // ProfileListBuilder runs in this LazyListScope and emits the rows from the same
            // uiState and callbacks.
            ProfileListBuilder(
                uiState = uiState,
                onClickCreditList = onClickCreditList,
                onClickVerify = onClickVerify,
                onClickPromotionNotification = onClickPromotionNotification,
                onClickMenuItem = onClickMenuItem,
            )
        }
        // Each flag is checked on its own, so several dialogs can be composed at once if more than
        // one flag is true.
        if (uiState.showProgressLoader) {
            AppProgressDialog(stringResource(id = R.string.please_wait))
        }
        // Only a positive button and its callback are given here; no onDismissRequest is passed.
        if (uiState.showVerifyEmailGenerateSuccessDialog) {
            AppDialog(
                headerBackground = MaterialTheme.colors.lightGreen,
                headerIconResId = R.drawable.ic_icon_mail,
                headerIconTint = MaterialTheme.colors.primary,
                title = stringResource(id = R.string.alert),
                description = stringResource(id = R.string.open_your_email_client_and_click_the_link_to_verify_your_email_address),
                positiveButtonHint = stringResource(id = R.string.ok),
                onClickPositive = onDismissEmailGenerateSuccessDialog,
            )
        }
        if (uiState.showErrorDialog) {
            // apiError is nullable, so ShowErrorDialog can receive a null message when the flag is
            // set without an error object.
            ShowErrorDialog(uiState.apiError?.errorMessage) {
                onDismissErrorDialog()
            }
        }
        // The message is shown from composition, and then onDismissErrorMessage is called at once.
        // In the stateful screen that callback goes to errorMessageShown, so showErrorMessage
        // fires again on later recompositions only while the flag stays true.
        if (uiState.showErrorMessage) {
            showErrorMessage(LocalContext.current, uiState.apiError)
            onDismissErrorMessage()
        }
    }
}
