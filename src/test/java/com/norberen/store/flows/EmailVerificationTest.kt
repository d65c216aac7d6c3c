/*
 * Drives the e-mail verification deep link through AuthActivity and checks what the result screen
 * shows and where its one button leads. resultScreen marks the tour as seen, signs the user in on
 * the backend, then opens the link and waits for the result fragment. The status query value picks
 * the branch: 1 leads on to the welcome-loyalty step and MainActivity, and 0 turns the same button
 * into a request for a new link. A signed-out user who opens the link stays on the landing screen.
 */
package com.norberen.store.flows

import com.norberen.store.R
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The verification e-mail's link shows the result, then the welcome step; a failed one asks for a new link. (Sending it after sign-up: SignUpTest.) */
class EmailVerificationTest : FlowTest() {

    /**
     * The description parameter is expected back as the result screen's body text, so the first
     * test looks for "Checked"; the cast holds because openFromOutside asserts that exactly one
     * activity takes the link.
     */
    private fun openLink(status: Int) = openFromOutside("norberen://email_verification?status=$status&description=Checked") as AuthActivity

    private fun resultScreen(status: Int): AuthActivity {
        notFirstLaunch()
        SignedIn.signIn(shop)
        return openLink(status).also { waitFor(it, R.id.emailVerificationResultFragment) }
    }

    @Test
    fun verifiedLinkShowsTheResultAndStartsShopping() {
        val auth = resultScreen(1)
        val screen = shown(auth).requireView()
        assertEquals("Checked", text(screen, R.id.tvEmailVerifyContent))
        assertEquals(app.getString(R.string.startShopping), text(screen, R.id.btnEmailResultStartShopping))
        click(screen, R.id.btnEmailResultStartShopping)
        waitFor(auth, R.id.welcomeLoyaltyFragment)
        click(shown(auth).requireView(), R.id.btnWelcomeLoyaltyContinue)
        assertTrue(next() is MainActivity)
    }

    @Test
    fun failedLinkSendsANewOne() {
        val auth = resultScreen(0)
        val screen = shown(auth).requireView()
        // The count taken before the tap limits the last assertion to calls made after it, so
        // exactly one verification GET must follow the tap.
        val sent = shop.requests().size
        assertEquals(app.getString(R.string.request_new_link), text(screen, R.id.btnEmailResultStartShopping))
        click(screen, R.id.btnEmailResultStartShopping)
        waitFor(auth, R.id.emailVerificationFragment)
        val verify = shown(auth).requireView()
        assertEquals(app.getString(R.string.please_verify_your_email), text(verify, R.id.tvVerifyEmailTitle))
        assertEquals(app.getString(R.string.open_your_email_client_and_click_the_link_to_verify_your_email_address), text(verify, R.id.tvVerifyEmailSubTitle))
        assertEquals(app.getString(R.string.open_email), text(verify, R.id.btnOpenEmail))
        assertEquals(1, shop.requests().drop(sent).count { it == "GET v3/users/1001/email_verification" })
    }

    @Test
    fun linkIsIgnoredWhenLoggedOut() {
        notFirstLaunch()
        val auth = openLink(1)
        waitFor(auth, R.id.landingFragment)
    }
}
