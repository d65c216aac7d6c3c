/*
 * Runs the trolley activity under Robolectric against a local BackendStub and checks what reaches
 * Firebase Analytics and MoEngage. A shadow on FirebaseAnalytics.logEvent copies each event into a
 * list, then calls the real method, so the app's own path runs unchanged. The key store and server
 * are set up once for the class. Each test signs in, opens the activity, polls state with
 * waitUntil, then compares the recorded events by name and order.
 */
package app.analytics2

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.listeners.CartLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.hmsscankit.RemoteView
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.fragments.placeorder.PlaceOrderFragment
import app.usecase.SelectServiceUseCase
import org.koin.core.context.GlobalContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What the Scan & Go trolley and its checkout track reaches the MoEngage stand-in and is handed to Firebase
 * Analytics (served; it records nothing under Robolectric, so the app's logEvent calls are seen at that
 * boundary and then run on into Firebase unchanged).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TrackedEventsTest.FirebaseBoundary::class])
class TrackedEventsTest {
    @Implements(FirebaseAnalytics::class)
    class FirebaseBoundary {
        /**
         * Robolectric injects the shadowed instance here, and the reflector call below needs it.
         */
        @RealObject lateinit var real: FirebaseAnalytics

        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Writes under the list's own lock, the same lock firebase() reads under.
            synchronized(logged) { logged += name to (params ?: Bundle()) }
            // @Direct reaches the real logEvent past this shadow. Calling real.logEvent instead
            // would come straight back here and recurse.
            reflector(Firebase::class.java, real).logEvent(name, params)
        }

        @ForType(FirebaseAnalytics::class)
        interface Firebase {
            @Direct fun logEvent(name: String, params: Bundle?)
        }

        companion object {
            /**
             * Shared across all tests, so entries pile up until a test clears them.
             */
            val logged = mutableListOf<Pair<String, Bundle>>()
        }
    }

    companion object {
        lateinit var shop: BackendStub

        /**
         * Runs once before any test. It installs the key store, starts the server, and points the
         * store.base.url system property at it.
         */
        @BeforeClass @JvmStatic fun start() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        /**
         * Stops the shared server after the last test of the class.
         */
        @AfterClass @JvmStatic fun stop() = shop.stop()
    }

    /**
     * Returns the Bundles logged under name, in logging order. The list is a new one built under
     * the lock.
     */
    private fun firebase(name: String) = synchronized(FirebaseBoundary.logged) { FirebaseBoundary.logged.filter { it.first == name }.map { it.second } }

    /**
     * Attributes of the MoEngage events named name, in the order they were recorded.
     */
    private fun moEngage(name: String) = MoEAnalyticsHelper.events.filter { it.first == name }.map { it.second.attributes }

    /**
     * Depth-first search of the view tree for the first RemoteView. It returns null while none
     * exists, which waitUntil polls on.
     */
    private fun View.remoteView(): RemoteView? =
        this as? RemoteView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).remoteView() } }

    @Test
    fun theTrolleyScreenAndEachScanAreTrackedWithTheirParameters() {
        SignedIn.signIn(shop)
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Both recorders are cleared after sign-in, so only events from the activity onward are
        // compared.
        MoEAnalyticsHelper.events.clear()
        FirebaseBoundary.logged.clear()
        val activity = Robolectric.buildActivity(FendeMexActivity::class.java, FendeMexActivity.newInstance(app)).setup().get()
        // Waits for the cart LiveData to report an empty item list before navigating, so the scans
        // start from zero items.
        waitUntil("an empty trolley") { CartLiveData.get().value?.cartItems?.isEmpty() == true }
        activity.getNavigationController().navigate(R.id.scannerAndTrolleyContainerFragment)
        // Polls until a RemoteView is found in the window, so the scan calls below have a target.
        waitUntil("scanner") { activity.window.decorView.remoteView() != null }

        // A discounted pack (12.00, now 11.00), then a weighted item.
        activity.window.decorView.remoteView()!!.scan("6281000001028")
        // Waits for the first add_to_cart to reach Firebase before the second scan starts.
        waitUntil("milk tracked") { firebase(FirebaseAnalytics.Event.ADD_TO_CART).isNotEmpty() }
        Thread.sleep(1600)
        // The second scan follows a click on ivScan.
        activity.findViewById<View>(R.id.ivScan)!!.performClick()
        activity.window.decorView.remoteView()!!.scan("2000000004019")
        // Waits until exactly two add_to_cart events are recorded.
        waitUntil("bananas tracked") { firebase(FirebaseAnalytics.Event.ADD_TO_CART).size == 2 }

        // Both screens are logged under the event name screen, scan_and_trolley then trolley, and
        // MoEngage records the same pair in the same order.
        assertEquals(listOf("scan_and_trolley", "trolley"), firebase("screen").map { it.getString("name") })
        assertEquals(listOf("scan_and_trolley", "trolley"), moEngage("screen").map { it["name"] })
        // The destructuring takes the first two add_to_cart events: milk is the first and bananas
        // the second.
        val (milk, bananas) = firebase(FirebaseAnalytics.Event.ADD_TO_CART)
        @Suppress("DEPRECATION")
        val milkItem = milk.getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.single() as Bundle
        // Firebase item fields for the first scan: the id as a String, the list id and name,
        // quantity as Long 1, price 12.0 and discount 1.0, which is 12.00 minus 11.00.
        assertEquals(listOf("102", "scan_and_go", "FendeMex", 1L, 12.0, 1.0), listOf(FirebaseAnalytics.Param.ITEM_ID, FirebaseAnalytics.Param.ITEM_LIST_ID,
            FirebaseAnalytics.Param.ITEM_LIST_NAME, FirebaseAnalytics.Param.QUANTITY, FirebaseAnalytics.Param.PRICE, FirebaseAnalytics.Param.DISCOUNT).map { milkItem.get(it) })
        // Event-level fields: value 11.0 is the discounted price times quantity 1, weighted is 0L
        // for a pack, and selected_size is 1.0.
        assertEquals(listOf("SAR", 11.0, 0L, 1.0), listOf(milk.getString("currency"), milk.getDouble("value"), milk.getLong("weighted"), milk.getDouble("selected_size")))
        // The second scan is flagged as weighted with 1L.
        assertEquals(1L, bananas.getLong("weighted"))

        val (milkMoE, bananasMoE) = moEngage("add_item_to_cart")
        // MoEngage keeps native types: id as Int 102, weighted as Boolean, quantity as Float 1,
        // and no weighted_quantity for a pack.
        assertEquals(listOf(102, false, 1f, null, "FendeMex"), listOf("id", "weighted", "quantity", "weighted_quantity", "screen").map { milkMoE[it] })
        // For the weighted item the roles swap: weighted_quantity is 1f and quantity is absent.
        assertEquals(listOf(401, true, 1f, null), listOf("id", "weighted", "weighted_quantity", "quantity").map { bananasMoE[it] })
        SignedIn.settle(shop)
    }

    @Test
    fun aPlacedOrderIsTrackedAsCheckoutCompletedAndAPurchase() {
        SignedIn.signIn(shop)
        // Selects the service with arguments 1, 4 and scan_and_go before the activity is built.
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(1, 4, "scan_and_go") }
        val activity = Robolectric.buildActivity(FendeMexActivity::class.java, FendeMexActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        waitUntil("an empty trolley") { CartLiveData.get().value?.cartItems?.isEmpty() == true }
        activity.getNavigationController().navigate(R.id.scannerAndTrolleyContainerFragment)
        // Adds quantity 3 of variety 901 through the helper rather than by scanning.
        SignedIn.addToCart(901, 3f)
        activity.getNavigationController().navigate(R.id.action_checkoutFragment)
        // Recorders are cleared only after the add and the move to checkout, so the purchase
        // asserts see checkout events alone.
        MoEAnalyticsHelper.events.clear()
        FirebaseBoundary.logged.clear()
        // Waits until the nav host's primary fragment is a PlaceOrderFragment with its view
        // created, before that fragment is handed to payCash.
        waitUntil("checkout") { (SignedIn.navHost(activity).childFragmentManager.primaryNavigationFragment as? PlaceOrderFragment)?.view != null }
        SignedIn.payCash(SignedIn.navHost(activity).childFragmentManager.primaryNavigationFragment as PlaceOrderFragment)
        waitUntil("purchase tracked") { firebase(FirebaseAnalytics.Event.PURCHASE).isNotEmpty() }
        SignedIn.settle(shop)

        // single() fails if the purchase event was logged more than once.
        val purchase = firebase(FirebaseAnalytics.Event.PURCHASE).single()
        // The transaction id is read back from Firebase and reused to match both MoEngage events.
        val order = purchase.getString(FirebaseAnalytics.Param.TRANSACTION_ID)
        @Suppress("DEPRECATION")
        val item = purchase.getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.single() as Bundle
        // The single item is variety 901 as a String id, with quantity as Long 3.
        assertEquals(listOf("901", 3L), listOf(item.getString(FirebaseAnalytics.Param.ITEM_ID), item.getLong(FirebaseAnalytics.Param.QUANTITY)))
        // Value 36.0 for three of variety 901 means 12.0 each. No coupon was set, so getString
        // gives null.
        assertEquals(listOf(36.0, "SAR", null), listOf(purchase.getDouble(FirebaseAnalytics.Param.VALUE), purchase.getString(FirebaseAnalytics.Param.CURRENCY), purchase.getString(FirebaseAnalytics.Param.COUPON)))
        // checkout_completed must be the only such event, with total_amount equal to the Firebase
        // purchase value.
        assertEquals(listOf(mapOf("order_id" to order, "total_amount" to purchase.getDouble(FirebaseAnalytics.Param.VALUE))), moEngage("checkout_completed"))
        // The MoEngage purchase event carries the variety id as Int 901, the same order id and the
        // sku WTR-12.
        assertEquals(listOf(901, order, "WTR-12"), moEngage("purchase").single().let { listOf(it["id"], it["order_id"], it["sku"]) })
    }
}
