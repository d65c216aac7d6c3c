/*
 * Switches the landing screen between English and Arabic with its tvArabic and tvEnglish labels,
 * then checks the layout direction and the X-Language header the backend records for the next
 * log-in request. The activity stays in one ActivityController, so the recreated instance is read
 * from controller.get() after each switch. englishAgain resets the default locale because that
 * setting belongs to the whole JVM and would carry into later tests.
 */
package com.norberen.store.flows

import android.view.View
import com.norberen.store.R
import com.norberen.store.ui.activities.authentication.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Locale

/**
 * The locale toggle switches English/Arabic, reloads the screen, and the next requests carry
 * X-Language.
 */
class LanguageTest : FlowTest() {

    @After
    fun englishAgain() = Locale.setDefault(Locale.US)

    /** The X-Language of the log-in request sent from the login screen of [auth]. */
    private fun logInLanguage(auth: AuthActivity): String? {
        click(shown(auth).requireView(), R.id.btnLogin)
        waitFor(auth, R.id.loginFragment)
        val login = shown(auth).requireView()
        type(login, R.id.etLoginCredential, "500000001")
        click(login, R.id.btnLoginSignIn)
        waitFor(auth, R.id.otpBottomSheet)
        // shop.languages() is indexed like shop.requests(), so the header of the last login POST
        // is read from the same position.
        return shop.languages()[shop.requests().lastIndexOf("POST v3/users/login")]
    }

    @Test
    fun toggleSwitchesToArabicAndBack() {
        notFirstLaunch()
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        waitFor(controller.get(), R.id.landingFragment)
        val first = controller.get()
        assertEquals("English", text(shown(first).requireView(), R.id.tvEnglish))
        assertEquals("Arabic", text(shown(first).requireView(), R.id.tvArabic))
        click(shown(first).requireView(), R.id.tvArabic)
        // Recreation swaps the instance inside the controller, so the identity check shows that
        // the screen reloaded.
        waitUntil("the screen to reload") { controller.get() !== first }
        val arabic = controller.get()
        waitFor(arabic, R.id.landingFragment)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.resources.configuration.layoutDirection)
        assertEquals("ar", logInLanguage(arabic))
        // Backs out of the code sheet and the login screen to landing, where the English label is.
        nav(arabic).popBackStack(R.id.landingFragment, false)
        idle()
        click(shown(arabic).requireView(), R.id.tvEnglish)
        waitUntil("the screen to reload") { controller.get() !== arabic }
        waitFor(controller.get(), R.id.landingFragment)
        assertEquals("en", logInLanguage(controller.get()))
    }
}
