/*
 * Runs the login screen, reached from landing, against the backend. A mobile number leads to a
 * four-digit code sheet, while the e-mail accounts used here get a password field back from the
 * server. The sign-in button stays disabled until the needed field holds non-blank text. A wrong
 * password and a forgotten password are confirmed through the dialog the app shows. Request counts
 * taken before an action limit each check to what that action sent.
 */
package com.norberen.store.flows

import android.view.View
import app.repository2.AccountService
import com.norberen.store.R
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.views.CustomEditText
import network.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Log in by code or password, wrong password, empty field, forgotten password. */
class LoginTest : FlowTest() {

    private fun loginScreen(): Pair<AuthActivity, View> {
        val auth = landing()
        click(shown(auth).requireView(), R.id.btnLogin)
        waitFor(auth, R.id.loginFragment)
        return auth to shown(auth).requireView()
    }

    private fun signInButton(login: View) = login.findViewById<View>(R.id.btnLoginSignIn)!!

    @Test
    fun logInWithTheCodeSentToTheMobile() {
        val (auth, login) = loginScreen()
        assertEquals(app.getString(R.string.email_or_mobile_number), login.findViewById<CustomEditText>(R.id.etLoginCredential)!!.customTextViewBinding.inputText.hint?.toString())
        type(login, R.id.etLoginCredential, "500000001")
        click(login, R.id.btnLoginSignIn)
        waitFor(auth, R.id.otpBottomSheet)
        val sheet = shown(auth).requireView()
        // Each digit of the backend's code goes into its own box in order, so shop.otp() must give
        // exactly four digits or the list index fails.
        shop.otp().forEachIndexed { i, digit -> type(sheet, listOf(R.id.etOne, R.id.etTwo, R.id.etThree, R.id.etFour)[i], "$digit") }
        assertTrue(next() is MainActivity)
    }

    @Test
    fun logInWithPasswordWhenTheServerAsksForIt() {
        val (_, login) = loginScreen()
        type(login, R.id.etLoginCredential, "omar@example.com")
        click(login, R.id.btnLoginSignIn)
        // The password field appears only after the server answers, so the test polls its
        // visibility, since there is no destination to wait for.
        waitUntil("the password field") { login.findViewById<View>(R.id.etLoginPassword)!!.visibility == View.VISIBLE }
        assertFalse(signInButton(login).isEnabled)
        type(login, R.id.etLoginPassword, "Test@1234")
        assertTrue(signInButton(login).isEnabled)
        click(login, R.id.btnLoginSignIn)
        assertTrue(next() is MainActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val (_, login) = loginScreen()
        type(login, R.id.etLoginCredential, "omar@example.com")
        click(login, R.id.btnLoginSignIn)
        waitUntil("the password field") { login.findViewById<View>(R.id.etLoginPassword)!!.visibility == View.VISIBLE }
        type(login, R.id.etLoginPassword, "wrong-one")
        click(login, R.id.btnLoginSignIn)
        waitUntil("the server's message") { dialogMessage() == "The password is incorrect" }
        // A refused password must leave no API key stored.
        assertTrue(blocking { koin<AccountService>().getApiKey() } !is Result2.Success)
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnyRequest() {
        val (_, login) = loginScreen()
        val sent = shop.requests().size
        assertFalse(signInButton(login).isEnabled)
        type(login, R.id.etLoginCredential, "500000001")
        assertTrue(signInButton(login).isEnabled)
        // Spaces alone count as empty, so the button turns off again.
        type(login, R.id.etLoginCredential, "   ")
        assertFalse(signInButton(login).isEnabled)
        // Both taps go through click, which ignores disabled views, so neither may send a log-in
        // or password request, as the check below confirms.
        click(login, R.id.btnLoginSignIn)
        click(login, R.id.tvForgetPassword)
        assertFalse(shop.requests().drop(sent).any { it.startsWith("POST v3/users/login") || it.startsWith("POST v3/users/password") })
    }

    @Test
    fun forgottenPasswordSendsTheResetLink() {
        val (_, login) = loginScreen()
        val sent = shop.requests().size
        type(login, R.id.etLoginCredential, "sara@example.com")
        click(login, R.id.tvForgetPassword)
        waitUntil("the reset confirmation") { dialogMessage() == app.getString(R.string.reset_password_message) }
        // A token on the backend shows that it issued the reset, and the count shows it was sent
        // once.
        assertNotNull(shop.lastResetToken())
        assertEquals(1, shop.requests().drop(sent).count { it == "POST v3/users/password/reset" })
    }
}
