/*
 * Covers two ways the session ends while MainActivity is open: confirming log-out from the Compose
 * profile screen, and a token refresh that the backend refuses. Compose is not drawn here, so
 * tapText finds the Compose roots under a view, lays them out at a fixed size and searches their
 * semantics trees for a clickable node with the exact text, then calls its click action. Both
 * tests end with AuthActivity started and no API key left in the app.
 */
package com.norberen.store.flows

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.repository2.AccountService
import app.repository3.UserSessionRepository
import com.norberen.store.R
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import network.Result2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import session.AuthStore

/**
 * Log out from the profile (Compose) returns to the landing screen and ends the session; so
 * does a refused token refresh.
 */
class LogoutTest : FlowTest() {

    /**
     * Flattens a node and all its descendants depth-first, parents before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Taps the Compose item showing [text] under [root], as a finger would: through its click action. */
    private fun tapText(root: View, text: String) {
        var target: SemanticsNode? = null
        waitUntil("\"$text\" on screen") {
            val composeRoots = SignedIn.find(root) { it is ViewRootForTest }.map { it as ViewRootForTest }
            composeRoots.forEach { r ->
                r.view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                r.view.layout(0, 0, r.view.measuredWidth, r.view.measuredHeight)
                r.measureAndLayoutForTest()
            }
            target = composeRoots.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null
            }
            target != null
        }
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun logOutFromTheProfileReturnsToLandingAndEndsTheSession() {
        notFirstLaunch()
        SignedIn.signIn(shop)
        val main = launch(MainActivity::class.java)
        waitFor(main, R.id.homeFragment)
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        waitFor(main, R.id.profileFragment)
        tapText(main.window.decorView, app.getString(R.string.logout))
        waitUntil("the log-out prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.yes))
        val auth = next()
        assertTrue(auth is AuthActivity)
        waitFor(auth, R.id.landingFragment)
        assertTrue(shop.requests().contains("POST v3/users/logout"))
        assertTrue(blocking { koin<AccountService>().getApiKey() } !is Result2.Success)
    }

    @Test
    fun refusedTokenRefreshSendsTheScreenToLogIn() {
        notFirstLaunch()
        SignedIn.signIn(shop)
        val main = launch(MainActivity::class.java)
        waitFor(main, R.id.homeFragment)
        // The stored key is copied with refreshKey set to "refused" and written to both stores the
        // app reads, so the app's next refresh sends that value.
        val key = (blocking { koin<AccountService>().getApiKey() } as Result2.Success).data.copy(refreshKey = "refused")
        blocking { koin<AuthStore>().setApiKey(key); koin<UserSessionRepository>().setApiKey(key) }
        // Once the tokens expire, opening the cart needs a refresh, and the test expects that
        // refresh to fail and send the app to AuthActivity.
        shop.expireTokens()
        main.findViewById<View>(R.id.nav_cart)!!.performClick()
        assertTrue(next() is AuthActivity)
        waitUntil("the session to end") { blocking { koin<AccountService>().getApiKey() } !is Result2.Success }
    }
}
