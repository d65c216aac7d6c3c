/*
 * Drives the Scan & Go flow in FendeMexActivity through its real screens against a BackendStub.
 * open() signs in, selects the service through SelectServiceUseCase from Koin, grants the camera,
 * builds the activity and waits for the welcome screen. Every test starts there, and tearDown
 * settles the stub and destroys the activity afterwards. Screens are reached by polling the nav
 * host's primary navigation fragment with await, and scans go straight to the single RemoteView
 * after a pause that clears the scanner's repeat-result window. Trolley contents are read from the
 * process-wide CartLiveData as variety-to-quantity pairs.
 */
package com.norberen.store.ui.fragments.fendeMex

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CartLiveData
import app.ui.adapters.BaseListAdapter
import app.usecase.SelectServiceUseCase
import com.huawei.hms.hmsscankit.RemoteView
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.fragments.fendeMex.finish.FendeMexFinishFragment
import com.norberen.store.ui.fragments.fendeMex.scanner.FendeMexScannerFragment
import com.norberen.store.ui.fragments.fendeMex.scannerAndTrolleyContainer.ScannerAndTrolleyContainerFragment
import com.norberen.store.ui.fragments.fendeMex.tutorial.FendeMexTutorialContainerFragment
import com.norberen.store.ui.fragments.fendeMex.welcome.FendeMexWelcomeFragment
import com.norberen.store.ui.fragments.placeorder.PlaceOrderFragment
import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.ScopesAdapter
import io.sentry.SentryEvent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Scan & Go from FendeMexActivity as the services sheet opens it once Scan & Go is chosen. */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoJobTest {
    companion object {
        lateinit var shop: BackendStub

        @BeforeClass @JvmStatic fun start() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic fun stop() = shop.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned only by open(). tearDown wraps its use in runCatching, so a test that fails before
     * open() assigns it doesn't raise a second error on teardown.
     */
    private lateinit var controller: ActivityController<FendeMexActivity>

    @After
    fun tearDown() {
        SignedIn.settle(shop)
        runCatching { controller.pause().stop().destroy() }
    }

    /** Signs in, chooses Scan & Go (service 4) for address 1 and opens the activity on its welcome screen. */
    private fun open(): FendeMexActivity {
        SignedIn.signIn(shop)
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(1, 4, "scan_and_go") }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller = Robolectric.buildActivity(FendeMexActivity::class.java, FendeMexActivity.newInstance(app)).setup()
        await<FendeMexWelcomeFragment>(controller.get())
        return controller.get()
    }

    /**
     * single() fails the test if the view tree holds no RemoteView or more than one.
     */
    private fun scanner(activity: FendeMexActivity) =
        SignedIn.find(activity.window.decorView) { it is RemoteView }.single() as RemoteView

    /** The current destination's fragment. */
    private inline fun <reified T : Fragment> await(activity: FendeMexActivity): T {
        // A lambda rather than a value, so every poll reads the fragment that is primary at that
        // moment.
        val screen = { SignedIn.navHost(activity).childFragmentManager.primaryNavigationFragment }
        // Waits for the view as well as the type, because callers go on to call requireView() on
        // the result.
        waitUntil(T::class.java.simpleName) { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Each cart line as varietyId to quantity, in cart order. An absent cart value gives an empty
     * list, so an emptied trolley compares equal to an empty list.
     */
    private fun units() = CartLiveData.get().value?.cartItems.orEmpty().map { it.varietyId to it.quantity }

    /** Scans [code] once the scanner is open (results within 1.5 s of the last one are ignored). */
    private fun scan(activity: FendeMexActivity, code: String, then: String, done: () -> Boolean) {
        Thread.sleep(1600)
        scanner(activity).scan(code)
        waitUntil(then, done = done)
    }

    @Test
    fun scanChangeAndRemoveThenPayAtTheExitAndShowTheReceipt() {
        val activity = open()
        // Both conditions are needed: the start button enables only once the screen is ready, and
        // the empty cart makes the later quantity checks start from zero.
        waitUntil("welcome ready") { activity.window.decorView.v<View>(R.id.btnStart).isEnabled && CartLiveData.get().value?.cartItems?.isEmpty() == true }
        activity.window.decorView.v<View>(R.id.btnStart).performClick()
        await<FendeMexTutorialContainerFragment>(activity).requireView().v<View>(R.id.btnSkip).performClick()
        val trolley = await<ScannerAndTrolleyContainerFragment>(activity).requireView()
        val list = trolley.v<RecyclerView>(R.id.rvProducts)

        // One scan adds one unit, so the cart should hold exactly variety 901 at quantity 1 and
        // the list should show one row.
        scan(activity, "6281000009017", "water in the trolley") { units() == listOf(901 to 1f) && list.adapter!!.itemCount == 1 }
        // Plus, plus, minus takes the quantity from 1 to 2 to 3 and back to 2. Each step is waited
        // for before the next click, so clicks never overlap.
        SignedIn.row(list, 0).v<View>(R.id.btnPlus).performClick()
        waitUntil("two packs") { units() == listOf(901 to 2f) }
        SignedIn.row(list, 0).v<View>(R.id.btnPlus).performClick()
        waitUntil("three packs") { units() == listOf(901 to 3f) }
        SignedIn.row(list, 0).v<View>(R.id.btnMinus).performClick()
        waitUntil("two packs again") { units() == listOf(901 to 2f) }
        // The trolley's scan icon reopens the scanner, and each later scan needs it first.
        trolley.v<View>(R.id.ivScan).performClick()
        scan(activity, "6281000001011", "milk in the trolley") { units().size == 2 }
        trolley.v<View>(R.id.ivScan).performClick()
        scan(activity, "2000000004019", "bananas in the trolley") { units().size == 3 && list.adapter!!.itemCount == 3 }
        // The bananas' row is looked up by variety in the adapter's items instead of being assumed
        // to be the third row.
        @Suppress("UNCHECKED_CAST")
        val bananas = (list.adapter as BaseListAdapter<CartItem>).items.indexOfFirst { it.varietyId == 401 }
        // The delete button is asserted visible before it is clicked, so a hidden button fails
        // here rather than as a missing removal.
        SignedIn.row(list, bananas).v<View>(R.id.btnDelete).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        // Compared as sets because the cart order after a removal is not checked; two of 901 and
        // one of 101 remain.
        waitUntil("bananas removed") { units().toSet() == setOf(901 to 2f, 101 to 1f) }
        // The summary shows the remaining lines' total as a two-decimal amount followed by the
        // currency.
        waitUntil("the summary's total") { trolley.v<TextView>(R.id.tvTotal).text.toString() == "30.50 SAR" }

        // Checkout first returns to the scanner, and only scanning the finish code moves on to
        // PlaceOrderFragment.
        trolley.v<View>(R.id.btnCheckout).performClick()
        await<FendeMexScannerFragment>(activity)
        scan(activity, "scan and go finish 123", "checkout") { SignedIn.navHost(activity).childFragmentManager.primaryNavigationFragment is PlaceOrderFragment }
        SignedIn.payCash(await<PlaceOrderFragment>(activity))

        val receipt = await<FendeMexFinishFragment>(activity).requireView()
        val number = receipt.v<TextView>(R.id.tvBarcodeNumber).text.toString()
        // The receipt number must be non-empty and the stub must have received the order POST; the
        // number serves as the failure message.
        assertTrue(number, number.isNotEmpty() && shop.requests().contains("POST v3/orders"))
        val barcode = receipt.v<ImageView>(R.id.ivBarcode)
        assertTrue(barcode.visibility == View.VISIBLE && barcode.drawable != null)
        receipt.v<View>(R.id.btnContinueShopping).performClick()
        // Continue shopping starts AddressesActivity and finishes this activity.
        assertEquals(AddressesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backToTheWelcomeEmptiesTheTrolleyAndBackAgainReturnsToTheAddresses() {
        val activity = open()
        // Navigating directly skips the welcome button and the tutorial.
        activity.getNavigationController().navigate(R.id.scannerAndTrolleyContainerFragment)
        await<ScannerAndTrolleyContainerFragment>(activity)
        scan(activity, "6281000002018", "laban in the trolley") { units() == listOf(201 to 1f) }

        // Back from the trolley returns to the welcome screen, which must empty the cart. A second
        // back then leaves for the address list.
        activity.onBackPressed()
        await<FendeMexWelcomeFragment>(activity)
        waitUntil("trolley emptied") { units().isEmpty() }
        activity.onBackPressed()
        assertEquals(AddressesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** The error envelope of a refused order is the message the checkout shows; the refusal reaches Sentry. */
    @Test
    fun anOrderTheShopRefusesShowsTheShopsMessageAndStaysAtTheCheckout() {
        val activity = open()
        // A thread-safe list, because the event processor adds to it on whichever thread Sentry
        // handles the event while the test thread polls it.
        val reported = java.util.concurrent.CopyOnWriteArrayList<SentryEvent>()
        ScopesAdapter.getInstance().options.addEventProcessor(object : EventProcessor {
            // Returns the event unchanged, so recording it does not stop it from being sent.
            override fun process(event: SentryEvent, hint: Hint) = event.also { reported += it }
        })
        activity.getNavigationController().navigate(R.id.scannerAndTrolleyContainerFragment)
        await<ScannerAndTrolleyContainerFragment>(activity)
        SignedIn.addToCart(101, 1f)
        // The checkout action is taken directly with one unit of variety 101 in the cart, skipping
        // the exit scan.
        activity.getNavigationController().navigate(R.id.action_checkoutFragment)
        SignedIn.payCash(await<PlaceOrderFragment>(activity))
        waitUntil("the shop's message") {
            ShadowDialog.getLatestDialog()?.let { d -> SignedIn.find(d.window!!.decorView) { it is TextView && it.text == "The minimum order is 30.00 SAR" }.isNotEmpty() } == true
        }
        // A refused order leaves navigation on the place-order screen.
        assertEquals(R.id.placeOrderFragment, activity.getNavigationController().currentDestination!!.id)
        // The report must carry the orders URL and the HTTP status as extras.
        waitUntil("the refusal reported") { reported.any { it.getExtra("url") == shop.url() + "v3/orders" && it.getExtra("errorCode") == "422" } }
    }
}
