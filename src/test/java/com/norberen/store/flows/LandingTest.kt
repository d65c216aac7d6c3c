/*
 * Checks the landing screen's labels, its three navigating buttons and guest shopping into
 * MainActivity, as well as the dialog that appears after the splash when an account is scheduled
 * for archiving. archivedLanding registers a user, sets schedule_archive_at on the backend and
 * fetches the user again before starting at the splash. It then checks the dialog's date text, and
 * the two archive tests press its positive or negative button.
 */
package com.norberen.store.flows

import app.repository2.AccountService
import app.error.UiState as FetchPolicy
import com.norberen.store.R
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import network.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The landing screen's buttons, and the archived-account dialog (an archived account starts there). */
class LandingTest : FlowTest() {

    @Test
    fun buttonsOpenLogInSignUpSupportAndGuestShopping() {
        val auth = landing()
        says(shown(auth).requireView(), R.id.btnLogin to R.string.login, R.id.btnSignUp to R.string.signUp,
            R.id.btnShopNow to R.string.startShopping, R.id.tvNeedHelp to R.string.support_need_help)
        // Only log-in and sign-up have texts to check; support has no entry, so words[screen] is
        // null there and only the navigation is tested.
        val words = mapOf(R.id.loginFragment to arrayOf(R.id.btnLoginSignIn to R.string.login, R.id.btnSignUp to R.string.signUp),
            R.id.signUpFragment to arrayOf(R.id.btnSignUpRegister to R.string.signUp, R.id.btnLogin to R.string.login))
        for ((button, screen) in listOf(R.id.btnLogin to R.id.loginFragment, R.id.btnSignUp to R.id.signUpFragment, R.id.tvNeedHelp to R.id.supportFragment)) {
            click(shown(auth).requireView(), button)
            waitFor(auth, screen)
            words[screen]?.let { says(shown(auth).requireView(), *it) }
            // Returning to landing after each screen lets every button be tapped from the same
            // starting point.
            nav(auth).popBackStack()
            waitFor(auth, R.id.landingFragment)
        }
        click(shown(auth).requireView(), R.id.btnShopNow)
        assertTrue(next() is MainActivity)
    }

    /** Each view shows its string: the buttons say what they do. */
    private fun says(root: android.view.View, vararg words: Pair<Int, Int>) =
        words.forEach { (id, string) -> assertEquals(app.getString(string), text(root, id)) }

    private fun archivedLanding(): AuthActivity {
        val user = register(acceptTerms = true)
        // Seconds since the epoch plus 30 days (86,400 × 30 = 2,592,000 s); the field takes
        // seconds, hence the multiplication by 1000 when the date is formatted below.
        val archiveAt = System.currentTimeMillis() / 1000 + 86_400 * 30
        patchUser(user.id, """{"user":{"schedule_archive_at":$archiveAt}}""")
        // Fetches the user's details after the patch, so the app holds the archive time before the
        // splash starts.
        blocking { koin<AccountService>().getUserDetails(FetchPolicy.Failed) }
        notFirstLaunch()
        launch(SplashActivity::class.java)
        val auth = next() as AuthActivity
        waitFor(auth, R.id.landingFragment)
        waitUntil("the archived-account dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // An English locale and a fixed pattern keep the expected text independent of the
        // machine's locale.
        val date = java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(java.util.Date(archiveAt * 1000))
        assertEquals("Your account closes on $date. Reactivate it?", dialogMessage())
        return auth
    }

    @Test
    fun archivedAccountCanBeReactivated() {
        archivedLanding()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnPositive)!!.performClick()
        assertTrue(next() is MainActivity)
        // Reactivation is checked on the backend's copy, which is fetched again after MainActivity
        // starts.
        val user = blocking { koin<AccountService>().getUserDetails(FetchPolicy.Failed) }
        assertEquals(false, (user as Result2.Success).data.isArchivedAccount)
    }

    @Test
    fun archivedAccountCanLogOut() {
        archivedLanding()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnNegative)!!.performClick()
        // Logging out has no screen to wait for, so the test polls until the app no longer returns
        // a key.
        waitUntil("the session to end") { blocking { koin<AccountService>().getApiKey() } !is Result2.Success }
    }
}
