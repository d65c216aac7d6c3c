/*
 * Checks the sign-up screen from start to end against the backend, using FlowTest's helpers. A new
 * user fills the form, opens and closes the terms dialog, ticks the boxes, registers, enters the
 * code, skips the e-mail step and passes the welcome screen. An existing user whose terms are not
 * accepted is sent to the same form, titled as a detail confirmation. signUpForm and
 * confirmDetailsForm return the host activity with the form view, so each test keeps clicking and
 * waiting on that same host. The results are read back from the backend's request log and from
 * AccountService.
 */
package com.norberen.store.flows

import android.view.View
import app.error.UiState as FetchPolicy
import app.repository2.AccountService
import com.norberen.store.R
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import com.norberen.store.ui.views.CustomEditText
import network.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign up with terms and marketing choices, the code, the e-mail step, welcome; an existing user confirms details. */
class SignUpTest : FlowTest() {

    /**
     * Reaches the form from the landing screen and fills it with names, an e-mail and a nine-digit
     * phone. The terms box is left unticked, so each caller decides it.
     */
    private fun signUpForm(): Pair<android.app.Activity, View> {
        val auth = landing()
        click(shown(auth).requireView(), R.id.btnSignUp)
        waitFor(auth, R.id.signUpFragment)
        // The form's view is read only after the navigation, because shown() now returns the
        // sign-up fragment.
        val form = shown(auth).requireView()
        type(form, R.id.etSignUpFirstName, "Lina")
        type(form, R.id.etSignUpLastName, "Test")
        type(form, R.id.etSignUpEmail, "lina@example.com")
        type(form, R.id.etSignUpPhone, "598765432")
        return auth to form
    }

    /**
     * Types each digit of the backend's current code into the four boxes in order. A code of more
     * than four digits would throw on the fifth index.
     */
    private fun enterCode(sheet: View) =
        shop.otp().forEachIndexed { i, digit -> type(sheet, listOf(R.id.etOne, R.id.etTwo, R.id.etThree, R.id.etFour)[i], "$digit") }

    /**
     * Reads the account through the app's own service, passing UiState.Failed under the alias
     * FetchPolicy. A result other than Success fails the test with a ClassCastException.
     */
    private fun signedInUser() = (blocking { koin<AccountService>().getUserDetails(FetchPolicy.Failed) } as Result2.Success).data

    @Test
    fun newUserSignsUpConfirmsTheCodeAndGoesOnToAnAddress() {
        val (auth, form) = signUpForm()
        click(form, R.id.tvTermsAndConditionsHint)
        waitFor(auth, R.id.termsAndConditionsDialogFragment)
        // Popping the dialog off the back stack returns to the form, so the view held in `form`
        // can still be used.
        nav(auth).popBackStack()
        click(form, R.id.cbMarketingCommunication)
        click(form, R.id.cbTermsAndCondition)
        click(form, R.id.btnSignUpRegister)
        waitFor(auth, R.id.otpBottomSheet)
        enterCode(shown(auth).requireView())
        waitFor(auth, R.id.emailVerificationFragment)
        // The e-mail step must have asked the backend for a user's verification state; the regex
        // accepts any numeric user id.
        assertTrue(shop.requests().any { Regex("GET v3/users/\\d+/email_verification").matches(it) })
        click(shown(auth).requireView(), R.id.btnSkipNow)
        waitFor(auth, R.id.welcomeLoyaltyFragment)
        click(shown(auth).requireView(), R.id.btnWelcomeLoyaltyContinue)
        assertTrue(next() is AddressesActivity)
        // The marketing box ticked before registering reached the stored account.
        assertTrue(signedInUser().isMarketingViaEmailEnabled)
        // The terms ticked at sign-up hold: the next start asks for no details again.
        launch(SplashActivity::class.java)
        assertTrue(next() is AddressesActivity)
    }

    @Test
    fun registerWaitsForTheTermsAndAValidMobile() {
        val (_, form) = signUpForm()
        // Requests sent before this point are counted, so the final check looks only at calls made
        // by the click below.
        val sent = shop.requests().size
        val register = form.findViewById<View>(R.id.btnSignUpRegister)!!
        assertFalse(register.isEnabled)
        click(form, R.id.cbTermsAndCondition)
        assertTrue(register.isEnabled)
        // With a leading zero the phone has ten digits. The field keeps its plain mobile-number
        // hint, but the register button turns off again.
        type(form, R.id.etSignUpPhone, "0598765432")
        assertEquals(app.getString(R.string.mobile_number), form.findViewById<CustomEditText>(R.id.etSignUpPhone)!!.customTextViewBinding.inputText.hint?.toString())
        assertFalse(register.isEnabled)
        click(form, R.id.btnSignUpRegister)
        // Clicking the disabled button sent no register POST.
        assertFalse(shop.requests().drop(sent).any { it.startsWith("POST v3/users/register") })
    }

    /**
     * Registers a user without accepted terms and starts from the splash screen. The test expects
     * the sign-up fragment, headed as a detail confirmation, and ticks the terms box before
     * returning.
     */
    private fun confirmDetailsForm(): Pair<android.app.Activity, View> {
        notFirstLaunch()
        register(acceptTerms = false)
        launch(SplashActivity::class.java)
        val auth = next()
        waitFor(auth, R.id.signUpFragment)
        val form = shown(auth).requireView()
        assertEquals(app.getString(R.string.confirm_your_details), text(form, R.id.tvSignUpHeader))
        click(form, R.id.cbTermsAndCondition)
        return auth to form
    }

    @Test
    fun existingUserConfirmsTheirDetailsAndTheTerms() {
        val (auth, form) = confirmDetailsForm()
        click(form, R.id.btnSignUpRegister)
        waitFor(auth, R.id.welcomeLoyaltyFragment)
        assertTrue(signedInUser().isTermsAccepted)
    }

    @Test
    fun existingUserWithANewMobileConfirmsItByCode() {
        val (auth, form) = confirmDetailsForm()
        // A mobile number that differs from the registered one makes registering ask for a code
        // first.
        type(form, R.id.etSignUpPhone, "598765111")
        click(form, R.id.btnSignUpRegister)
        waitFor(auth, R.id.otpBottomSheet)
        enterCode(shown(auth).requireView())
        waitFor(auth, R.id.welcomeLoyaltyFragment)
        // The new number, confirmed by the code, is the one stored for the user.
        assertEquals("598765111", signedInUser().mobile)
        assertTrue(signedInUser().isTermsAccepted)
    }
}
