/*
 * Tests the reset_password deep link. resetToken asks the app's AccountService for a reset, and
 * the backend records a token that the link then carries to resetPasswordFragment. The link
 * arrives in three ways: from outside through the manifest, as the launch intent of a new
 * AuthActivity, and as a new intent to one already open. The saved password is then used on the
 * login screen, and a mismatch keeps the form open with the server's message.
 */
package com.norberen.store.flows

import android.content.Intent
import android.net.Uri
import android.view.View
import app.repository2.AccountService
import com.norberen.store.R
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.testing.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** A link with reset_password_token opens the reset screen; the new password is saved and logs in. */
class PasswordResetTest : FlowTest() {

    private fun resetToken(login: String = "omar@example.com"): String {
        blocking { koin<AccountService>().resetPassword(login) }
        // The token is read from the backend, not the app; !! fails the test if the request
        // created none.
        return shop.lastResetToken()!!
    }

    private fun url(token: String) = "norberen://reset_password?reset_password_token=$token"

    private fun link(token: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url(token)))

    /**
     * The confirmation defaults to the password, so only the mismatch test passes a different
     * value.
     */
    private fun setPassword(auth: AuthActivity, password: String, confirmation: String = password) {
        val form = shown(auth).requireView()
        type(form, R.id.edPassword, password)
        type(form, R.id.edConfirmPassword, confirmation)
        click(form, R.id.btnChangePassword)
    }

    @Test
    fun resetLinkSavesTheNewPasswordAndTheUserLogsInWithIt() {
        notFirstLaunch()
        val auth = openFromOutside(url(resetToken())) as AuthActivity
        waitFor(auth, R.id.resetPasswordFragment)
        setPassword(auth, "New@5678")
        waitFor(auth, R.id.landingFragment)
        // The return to landing and the toast confirm the save before the test logs in with the
        // new password.
        assertEquals(app.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast())
        click(shown(auth).requireView(), R.id.btnLogin)
        waitFor(auth, R.id.loginFragment)
        val login = shown(auth).requireView()
        type(login, R.id.etLoginCredential, "omar@example.com")
        click(login, R.id.btnLoginSignIn)
        waitUntil("the password field") { login.findViewById<View>(R.id.etLoginPassword)!!.visibility == View.VISIBLE }
        type(login, R.id.etLoginPassword, "New@5678")
        click(login, R.id.btnLoginSignIn)
        assertTrue(next() is MainActivity)
    }

    @Test
    fun signedInUsersLinkOpensTheResetScreen() {
        notFirstLaunch()
        SignedIn.signIn(shop)
        val auth = openFromOutside(url(resetToken("sara@example.com"))) as AuthActivity
        waitFor(auth, R.id.resetPasswordFragment)
    }

    @Test
    fun mismatchedPasswordsShowTheServersMessage() {
        notFirstLaunch()
        val auth = launch(AuthActivity::class.java, link(resetToken()))
        waitFor(auth, R.id.resetPasswordFragment)
        setPassword(auth, "New@5678", "Other@5678")
        waitUntil("the server's message") { dialogMessage() == "The passwords don't match" }
        // After the error the reset form is still the current destination.
        assertEquals(R.id.resetPasswordFragment, nav(auth).currentDestination?.id)
    }

    @Test
    fun linkReachingTheOpenAuthScreensOpensTheResetScreenOnce() {
        notFirstLaunch()
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        waitFor(controller.get(), R.id.landingFragment)
        val token = resetToken()
        controller.newIntent(link(token))
        waitFor(controller.get(), R.id.resetPasswordFragment)
        // The same link arriving again must not add a second reset screen, so one pop returns
        // straight to landing.
        controller.newIntent(link(token))
        idle()
        nav(controller.get()).popBackStack()
        assertEquals(R.id.landingFragment, nav(controller.get()).currentDestination?.id)
    }
}
