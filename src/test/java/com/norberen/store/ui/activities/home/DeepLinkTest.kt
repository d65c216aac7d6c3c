package com.norberen.store.ui.activities.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.norberen.store.R
import com.norberen.store.flows.FlowTest
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import io.branch.referral.Branch
import io.branch.referral.Defines
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** `norberen://` links reach their screens or actions through MainActivity and the app's link router. */
class DeepLinkTest : FlowTest() {

    /** A returning shopper has answered the location and notification prompts, with GPS on. */
    private fun signedInWithPrompts() {
        // Signs in against `shop` first, so the permission and location steps below apply to a
        // signed-in shopper.
        SignedIn.signIn(shop)
        // These are granted on the Robolectric shadow of the application, so permission checks
        // pass without any dialog appearing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // With GPS enabled and a last known fix set, a last-known-location read on GPS returns
        // this fixed point rather than null.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.7136; longitude = 46.6753 })
    }

    /**
     * Runs after every test, whether it passes or fails, so the sign-in state of one test does not
     * carry into the next.
     */
    @After
    fun settle() = SignedIn.settle(shop)

    /**
     * Runs MainActivity through the full create-start-resume cycle and returns only once home
     * shows, so every link opened afterwards starts from home.
     */
    private fun main(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { waitFor(it.get(), R.id.homeFragment) }

    /** Hands the running app a link, as a notification or an in-app banner does. */
    private fun ActivityController<MainActivity>.open(link: String) {
        // `newIntent` delivers the intent to the existing activity rather than building a new one,
        // and the link travels in the `url` extra.
        newIntent(Intent(app, MainActivity::class.java).putExtra("url", link))
        // Lets the main looper run the routing that the intent started, so the caller's assertions
        // see its result.
        idle()
    }

    /**
     * Reads the arguments of the destination now on top. The `!!` operators fail the test at once
     * if there is no entry or it has no arguments.
     */
    private fun args(activity: MainActivity): Bundle = nav(activity).currentBackStackEntry!!.arguments!!

    @Test
    fun aLinkFromTheLauncherOpensItsScreen() {
        notFirstLaunch()
        signedInWithPrompts()
        // The link reaches the splash as a `url` extra. The cast on the next line fails the test
        // if the activity started after the splash is anything but MainActivity.
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("url", "norberen://pdp?id=101"))
        val main = next() as MainActivity
        waitFor(main, R.id.productDetailFragment)
        // The query value `id=101` must reach the product screen as the Int argument varietyId.
        assertEquals(101, args(main).getInt("varietyId"))
    }

    @Test
    fun aBranchLinkResolvesThroughBranchToTheSameScreen() {
        val link = "https://links.shop.example/fresh-milk"
        // Tells `shop` what deep-link data Branch should return for this URL: the same pdp target
        // and id 101 as the plain link in the test above.
        shop.addBranchLink(link, mapOf("nav_to" to "pdp", "id" to "101"))
        notFirstLaunch()
        signedInWithPrompts()
        // Points the Branch client at `shop`'s HTTPS address. The finally block clears this
        // property so later tests do not inherit it.
        System.setProperty("store.branch.url", shop.httpsUrl())
        try {
            RobolectricHost.freshBranch(app)
            // From outside, the manifest gives a link on the app's link domain to the splash.
            val found = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
            // Expects exactly one match, the splash. Any second handler for the link would
            // lengthen the list and fail the test.
            assertEquals(listOf(SplashActivity::class.java.name), found.map { it.activityInfo.name })
            // Branch takes the link as it does for a running app: a new session forced.
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(link), app, SplashActivity::class.java).putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, open).setup().get()
            // Polls until Branch's latest referring params report a clicked link, which means
            // Branch has answered with the data registered above.
            waitUntil("Branch's session") { Branch.getInstance().latestReferringParams.optBoolean("+clicked_branch_link") }
            // The splash moves on once its window shows (see FlowTest.launch).
            splash.window.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(it, true) }
            val main = next() as MainActivity
            waitFor(main, R.id.productDetailFragment)
            assertEquals(101, args(main).getInt("varietyId"))
        } finally {
            // Placed in finally so the property is cleared even when an assertion throws.
            System.clearProperty("store.branch.url")
        }
    }

    @Test
    fun eachHostReachesItsScreenAboveHome() {
        signedInWithPrompts()
        // One MainActivity serves the whole loop, so each link opens on whatever stack the
        // previous link left behind.
        val c = main()
        val main = c.get()
        for ((link, screen, arg) in listOf(
            Triple("norberen://plp?category_id=1", R.id.productsListFragment, "action" to "norberen://plp?category_id=1"),
            Triple("norberen://plus", R.id.productsListFragment, "isBrandPLP" to true),
            Triple("norberen://pdp?id=101", R.id.productDetailFragment, "varietyId" to 101),
            Triple("norberen://pdp_sheet?id=701", R.id.productDetailSheetFragment, "varietyId" to 701),
            Triple("norberen://collections?id=3", R.id.sectionListFragment, "action" to "norberen://collections?id=3"),
            Triple("norberen://cart", R.id.cartFragment, null),
            Triple("norberen://support", R.id.supportFragment, null),
            Triple("norberen://webview?url=https://shop.test/about", R.id.webViewFragment, "url" to "https://shop.test/about"),
            Triple("norberen://pdf_viewer?url=https://shop.test/a.pdf", R.id.webViewFragment, "isInteractive" to false),
            Triple("norberen://interactive_leaflet?url=https://shop.test/leaflet", R.id.webViewFragment, "isInteractive" to true),
            Triple("norberen://profile", R.id.myAccountFragment, null),
            Triple("norberen://orders", R.id.orderListFragment, null),
            Triple("norberen://order?id=ord1", R.id.orderDetailFragment, "order_hashed_id" to "ord1"),
            Triple("norberen://list?id=l1", R.id.shoppingListDetailsFragment, "toolbarTitle" to main.getString(R.string.list_details)),
            Triple("norberen://recipe?id=r1", R.id.shoppingListDetailsFragment, "toolbarTitle" to main.getString(R.string.shoppingListDetails)),
            Triple("norberen://branch", R.id.branchesFragment, "serviceType" to "branch_pickup"),
            // Another service without a branch picks the branch first; the same service just follows its action.
            Triple("norberen://change_service?delivery_type=branch_pickup", R.id.branchesFragment, null),
            Triple("norberen://change_service?delivery_type=home_delivery&action=norberen%3A%2F%2Fsupport", R.id.supportFragment, null),
        )) {
            c.open(link)
            waitFor(main, screen)
            // The link is passed as the assertion message, so a failure names the entry that
            // broke. The value is compared with whatever type the bundle holds, so 101 must be
            // stored as an Int.
            arg?.let { (key, value) -> assertEquals(link, value, args(main).get(key)) }
            // Links open above home; a service change keeps the stack it came on.
            if (!link.contains("change_service")) assertEquals(link, R.id.homeFragment, nav(main).previousBackStackEntry?.destination?.id)
        }
    }

    @Test
    fun actionHostsOpenTheirActions() {
        signedInWithPrompts()
        val c = main()
        val main = c.get()
        // This link is not a navigation destination. It starts AddressesActivity, which is read
        // back from the shadow's queue of started activities.
        c.open("norberen://address")
        assertEquals(AddressesActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        c.open("norberen://external_link?url=https%3A%2F%2Fshop.test%2Foffer")
        shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "https://shop.test/offer", it.action to it.dataString) }
        // `Ten%20off` decodes to the dialog message that is checked. The code SAVE10 itself is not
        // checked here.
        c.open("norberen://promocode?code=SAVE10&message=Ten%20off")
        assertEquals("Ten off", dialogMessage())
        // Another service with its branch is selected on the server, and the app restarts from the splash.
        c.open("norberen://change_service?delivery_type=branch_pickup&branch_id=2")
        // `peek` leaves the intent in the queue. The check is polled because the splash does not
        // start at once after the link opens.
        waitUntil("restart") { shadowOf(main).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
    }

    @Test
    fun loggedInOnlyHostsSendAGuestToLogIn() {
        // There is no sign-in here, so every link below is opened by a guest.
        val c = main()
        val main = c.get()
        for (link in listOf(
            "norberen://plus", "norberen://plp?collection=favourites", "norberen://address", "norberen://profile",
            "norberen://orders", "norberen://order?id=ord1", "norberen://list?id=l1", "norberen://recipe?id=r1",
            "norberen://branch", "norberen://promocode?code=SAVE10", "norberen://change_service?delivery_type=branch_pickup",
        )) {
            c.open(link)
            val next = shadowOf(main).nextStartedActivity
            // Each gated link must start AuthActivity with iFromGuestUser set.
            // `nextStartedActivity` removes that intent from the queue, so the next link's check
            // sees only its own start.
            assertEquals(link, AuthActivity::class.java.name to true, next?.component?.className to next?.getBooleanExtra("iFromGuestUser", false))
            // The guest also stays on home, which shows the link did not navigate.
            assertEquals(link, R.id.homeFragment, nav(main).currentDestination?.id)
        }
        // The cart link is the control case: it is not gated, so a guest still reaches the cart
        // screen.
        c.open("norberen://cart")
        waitFor(main, R.id.cartFragment)
    }
}
