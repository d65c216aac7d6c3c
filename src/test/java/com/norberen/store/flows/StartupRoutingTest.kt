/*
 * Each test sets one app state (fresh install, tour already seen, signed in, or registered with or
 * without accepted terms), launches SplashActivity, and checks which activity next() returns and
 * which destination it reaches. Together the tests cover each start-up route.
 */
package com.norberen.store.flows

import com.norberen.store.R
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher routes by app state. */
class StartupRoutingTest : FlowTest() {

    @Test
    fun firstLaunchOpensTheTour() {
        launch(SplashActivity::class.java)
        val auth = next()
        assertTrue(auth is AuthActivity)
        waitFor(auth, R.id.tourFragment)
    }

    @Test
    fun loggedOutUserLandsOnLanding() {
        notFirstLaunch()
        launch(SplashActivity::class.java)
        val auth = next()
        assertTrue(auth is AuthActivity)
        waitFor(auth, R.id.landingFragment)
    }

    @Test
    fun signedInUserReachesMainWithTheNotificationExtras() {
        SignedIn.signIn(shop)
        // The extra must reach MainActivity's intent. Because the default read is 0, a dropped
        // extra fails the check.
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("notification_id", 42L))
        val main = next()
        assertTrue(main is MainActivity)
        assertEquals(42L, main.intent.getLongExtra("notification_id", 0))
    }

    @Test
    fun userWithoutAnAddressGoesToAddresses() {
        // A user who accepted the terms but has no address is sent to the address screen, even
        // without notFirstLaunch.
        register(acceptTerms = true)
        launch(SplashActivity::class.java)
        assertTrue(next() is AddressesActivity)
    }

    @Test
    fun userWhoHasNotAcceptedTheTermsConfirmsDetails() {
        notFirstLaunch()
        register(acceptTerms = false)
        launch(SplashActivity::class.java)
        val auth = next()
        assertTrue(auth is AuthActivity)
        waitFor(auth, R.id.signUpFragment)
    }
}
