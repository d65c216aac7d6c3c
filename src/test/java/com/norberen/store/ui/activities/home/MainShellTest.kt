/*
 * Runs MainActivity under Robolectric against a local `shop` backend. The backend is started once
 * per class, and its URL reaches the app through the store.base.url system property. Each test
 * signs in or prepares a guest, builds the activity and waits for home. It then drives the bottom
 * bar, the search box or the back button and checks the destination, the cart badge or the
 * activity started. After each test the session is settled and Koin is stopped, so the next
 * activity builds a fresh dependency graph.
 */
package com.norberen.store.ui.activities.home

import android.view.View
import android.widget.TextView
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.authentication.AuthActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shoppinglistitems.ServicesFragment

/** The main shell's bottom bar, cart badge, toolbar search and double back. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @After
    fun tearDown() {
        SignedIn.settle(shop)
        stopKoin()
    }

    /**
     * `performClick` runs the view's click listener directly, with no touch events. The `!!` fails
     * the test if the id is missing from the layout.
     */
    private fun MainActivity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * The resource entry name labels the wait, so a timeout names the screen that never appeared.
     */
    private fun MainActivity.reaches(destination: Int) = SignedIn.waitUntil(resources.getResourceEntryName(destination)) {
        getNavigationController().currentDestination?.id == destination
    }

    @Test
    fun bottomBarOpensEachTabBadgeCountsItemsSearchOpensAndBackTwiceExits() {
        SignedIn.signIn(shop)
        // Two varieties are added, one of them with quantity 3. The badge below must read 2, not
        // 4, so it counts cart lines rather than units.
        SignedIn.addToCart(101, 3f)
        SignedIn.addToCart(701, 1f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.reaches(R.id.homeFragment)
        val badge = { activity.findViewById<TextView>(R.id.menuItemBadge) }
        SignedIn.waitUntil("cart badge") { badge()?.visibility == View.VISIBLE }
        assertEquals("2", badge()!!.text.toString())

        // Order matters here: each tap starts from the screen the previous tap reached, and the
        // list ends on home so the search and back checks start there.
        for ((item, screen) in listOf(
            R.id.nav_category to R.id.categoryFragment, R.id.nav_cart to R.id.cartFragment,
            R.id.nav_support to R.id.supportFragment, R.id.nav_profile to R.id.profileFragment, R.id.nav_home to R.id.homeFragment
        )) {
            activity.tap(item)
            activity.reaches(screen)
        }

        activity.tap(R.id.clSearchView)
        activity.reaches(R.id.searchSuggestionFragment)
        // The first back only closes search and returns to home.
        activity.onBackPressed()
        activity.reaches(R.id.homeFragment)

        // A back press on home shows the back_press_info toast and does not finish the activity;
        // only the next back press finishes it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.back_press_info), ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recreatedShellKeepsOneServiceBar() {
        SignedIn.signIn(shop)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().reaches(R.id.homeFragment)
        // `recreate` runs the destroy-and-create cycle with saved state. The count then requires
        // exactly one ServicesFragment, not a restored one plus a newly added one.
        controller.recreate()
        controller.get().reaches(R.id.homeFragment)
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is ServicesFragment })
    }

    @Test
    fun guestTappingProfileIsSentToLogIn() {
        // `prepare` without a sign-in leaves the app running as a guest.
        RobolectricHost.prepare(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.reaches(R.id.homeFragment)
        activity.tap(R.id.nav_profile)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("iFromGuestUser", false))
        // The profile tab is refused for a guest, so navigation stays on home.
        assertEquals(R.id.homeFragment, activity.getNavigationController().currentDestination?.id)
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // The property is set before any test builds MainActivity, so the app's network layer
            // is expected to read this base URL.
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
