/*
 * Tests an order's detail screen in MainActivity against a backend stub shared by the class. Each
 * test places orders through SignedIn, sets their status on the stub, and checks what the screen,
 * its bottom sheets and the cancel view model show. openDetail builds the activity, waits for home
 * and navigates by hashed id. back pops a sheet and waits for the detail to be on top again.
 * stopKoin after each test clears the global context that GlobalContext.get() reads, and status
 * changes that other tests would see are reset in finally blocks.
 */
package com.norberen.store.ui.fragments.order

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.cancelorder.CancelOrderViewModel
import app.listeners.CartLiveData
import app.model2.OrderListItem
import app.navigation.AppNavDirections
import app.usecase.RemoveCartUseCase
import app.usecase.SelectServiceUseCase
import com.google.gson.JsonParser
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.order.cancel.OrderCancelReasonSheet
import com.norberen.store.ui.fragments.order.trackOrder.TrackOrderBottomSheetFragment
import com.norberen.store.ui.fragments.support_sheet.SupportBottomSheet
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An order's detail shows its status, keeps a tracked order fresh, opens its sheets and timeline, re-orders and cancels. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The caller must already be signed in. The type of SignedIn.await is inferred as
     * OrderDetailFragment from the declared Pair return type.
     */
    private fun openDetail(hashedId: String): Pair<MainActivity, OrderDetailFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        SignedIn.navHost(activity).navController.navigate(AppNavDirections.actionToOrderDetailFragment(hashedId))
        return activity to SignedIn.await(activity)
    }

    /**
     * Reads the status label as text. requireView throws if the fragment's view is not created
     * yet.
     */
    private fun status(detail: OrderDetailFragment) = detail.requireView().findViewById<TextView>(R.id.tvOrderStatusName)!!.text.toString()

    /**
     * Pops the top destination, which here is always a sheet opened from the detail. Waiting for
     * OrderDetailFragment again keeps the next click off a view that is being torn down.
     */
    private fun back(activity: MainActivity) {
        SignedIn.navHost(activity).navController.popBackStack()
        SignedIn.await<OrderDetailFragment>(activity)
    }

    @Test
    fun expressOrderDetailRefreshesItsStatusAndOpensItsSheets() {
        SignedIn.signIn(shop)
        // Express delivery (id 2) is selected before placing the order, so this order is the
        // polled kind that the last step relies on.
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(2, "express_delivery") }
        val order = SignedIn.placeOrder(901, 3f).order
        val (activity, detail) = openDetail(order.hashedId)
        SignedIn.waitUntil("status shown") { status(detail) == "Placed" }
        // The order in progress lists its items.
        val items = ViewModelProvider(detail)[OrderDetailViewModel::class.java].orderLiveData.value!!.detailedOrderVarieties
        assertEquals(listOf(901), items.filterIsInstance<OrderListItem.Variety>().map { it.orderVariety.varietyId })
        detail.requireView().findViewById<View>(R.id.clProducts)!!.performClick()
        SignedIn.await<OrderVarietyDetailBottomSheet>(activity)
        back(activity)
        // tvMoreInfo is looked up through the activity, not through the fragment's view.
        activity.findViewById<View>(R.id.tvMoreInfo)!!.performClick()
        SignedIn.await<TrackOrderBottomSheetFragment>(activity)
        back(activity)
        detail.requireView().findViewById<View>(R.id.tvNeedHelp)!!.performClick()
        SignedIn.await<SupportBottomSheet>(activity)
        back(activity)
        // Re-order puts the order's items back in the cart.
        SignedIn.call { GlobalContext.get().get<RemoveCartUseCase>().execute() }
        detail.requireView().findViewById<View>(R.id.btnReorder)!!.performClick()
        // Re-order asks for confirmation in a dialog whose positive button gets its click listener
        // after it is shown. Clicking before hasOnClickListeners is true would do nothing.
        val yes = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive)!!
        SignedIn.waitUntil("dialog bound") { yes.hasOnClickListeners() }
        yes.performClick()
        SignedIn.waitUntil("re-ordered") { CartLiveData.get().getCart()?.cartItems?.any { it.varietyId == 901 } == true }
        // The express order's status is polled every 30 seconds while it is shown.
        shop.setOrderStatus(order.hashedId, 3)
        // Idling the main looper for 31 seconds passes one 30-second poll. The poll reads the
        // stub's new status 3, which the label shows as "On the way".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        SignedIn.waitUntil("status refreshed") { status(detail) == "On the way" }
    }

    /**
     * Waits for "Delivered", opens the items sheet and reads the names from rows 1 onward, never
     * row 0. The wait for more than one row makes sure at least one row past row 0 exists.
     */
    private fun itemNames(activity: MainActivity, detail: OrderDetailFragment): List<String> {
        SignedIn.waitUntil("delivered") { status(detail) == "Delivered" }
        detail.requireView().findViewById<View>(R.id.clProducts)!!.performClick()
        val list = SignedIn.await<OrderVarietyDetailBottomSheet>(activity).requireView().findViewById<RecyclerView>(R.id.rvOrderVarieties)!!
        SignedIn.waitUntil("items") { (list.adapter?.itemCount ?: 0) > 1 }
        return (1 until list.adapter!!.itemCount).map { SignedIn.row(list, it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
    }

    @Test
    fun itemsSheetListsTheItemsOfTheOrderShown() {
        SignedIn.signIn(shop)
        // Two orders with different varieties, 901 and 801, each shown in turn.
        val orders = listOf(SignedIn.placeOrder(901, 3f, 22).order, SignedIn.placeOrder(801, 4f, 22).order)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        // Delivered, the orders list their items; set after the main screen's rating check and undone for the next tests.
        try {
            orders.forEach { shop.setOrderStatus(it.hashedId, 4) }
            val names = orders.map { order ->
                SignedIn.navHost(activity).navController.navigate(AppNavDirections.actionToOrderDetailFragment(order.hashedId))
                // The wait also matches the fragment's order_hashed_id argument. Without that, the
                // second pass could read the first order's detail before the new one replaces it.
                SignedIn.waitUntil("detail") { (SignedIn.shown(activity) as? OrderDetailFragment)?.let { it.view != null && it.requireArguments().getString("order_hashed_id") == order.hashedId } == true }
                // Pops back to home without popping home itself, so the next navigate starts from
                // the same place.
                itemNames(activity, SignedIn.shown(activity) as OrderDetailFragment).also { SignedIn.navHost(activity).navController.popBackStack(R.id.homeFragment, false) }
            }
            assertEquals(listOf(listOf("Drinking Water"), listOf("Orange Juice")), names)
        } finally {
            // Runs whether or not the assertion passes, so both orders leave the delivered status.
            orders.forEach { shop.setOrderStatus(it.hashedId, 5) }
        }
    }

    @Test
    fun placedOrderCancelsWithAReasonAndPreparedOrderCannot() {
        SignedIn.signIn(shop)
        // The prepared order is placed first and moved to status 2, which the detail later shows
        // as "Being prepared".
        val prepared = SignedIn.placeOrder(901, 3f, 13).order
        shop.setOrderStatus(prepared.hashedId, 2)
        val order = SignedIn.placeOrder(901, 3f, 13).order
        val (activity, detail) = openDetail(order.hashedId)
        SignedIn.waitUntil("status shown") { status(detail) == "Placed" }
        detail.requireView().findViewById<View>(R.id.tvCancelOrder)!!.performClick()
        val sheet = SignedIn.await<OrderCancelReasonSheet>(activity)
        // The cancel view model is scoped to the sheet. The test calls its methods directly
        // instead of clicking in the sheet.
        val cancel = ViewModelProvider(sheet)[CancelOrderViewModel::class.java]
        SignedIn.waitUntil("reasons") { cancel.cancelOrderReasonUiState.value.reasons.isNotEmpty() }
        // A reason must be chosen before cancelOrder; the first loaded reason is used.
        cancel.onClickReason(cancel.cancelOrderReasonUiState.value.reasons.first().id)
        // Refused while it is being prepared, the cancel can be sent again.
        shop.setOrderStatus(order.hashedId, 2)
        cancel.cancelOrder()
        SignedIn.waitUntil("refused") { cancel.cancelOrderReasonUiState.value.error != null }
        // After the refusal, submit stays enabled, so the same view model can send the cancel
        // again.
        assertTrue(cancel.cancelOrderReasonUiState.value.enableSubmit)
        // With the status back to 1, the second attempt succeeds. The sheet gives way to the
        // detail, which shows "Cancelled", and the stub records the cancel POST.
        shop.setOrderStatus(order.hashedId, 1)
        cancel.cancelOrder()
        SignedIn.await<OrderDetailFragment>(activity)
        SignedIn.waitUntil("cancelled") { status(detail) == "Cancelled" }
        assertTrue(shop.requests().contains("POST v3/orders/${order.hashedId}/cancel"))

        SignedIn.navHost(activity).navController.popBackStack()
        val (_, preparedDetail) = openDetail(prepared.hashedId)
        SignedIn.waitUntil("prepared") { status(preparedDetail) == "Being prepared" }
        // For the order being prepared, the cancel link is hidden.
        assertEquals(View.GONE, preparedDetail.requireView().findViewById<View>(R.id.tvCancelOrder)!!.visibility)
    }

    @Test
    fun reasonsThatFailToLoadShowTheErrorAndItsRetryLoadsThem() {
        SignedIn.signIn(shop)
        val order = SignedIn.placeOrder(901, 3f, 13).order
        // Reads the original reasons from the stub's own backend-data.json as JSON text, so they
        // can be put back afterwards.
        val reasons = JsonParser.parseString(BackendStub::class.java.getResource("backend-data.json")!!.readText()).asJsonObject
            .getAsJsonObject("configs").getAsJsonObject("orders").get("cancel_order_reasons").toString()
        // An empty reasons array makes the sheet show its error state with a retry button.
        shop.setConfig("cancel_order_reasons", "[]")
        val sheet = try {
            val (activity, detail) = openDetail(order.hashedId)
            SignedIn.waitUntil("status shown") { status(detail) == "Placed" }
            detail.requireView().findViewById<View>(R.id.tvCancelOrder)!!.performClick()
            SignedIn.await<OrderCancelReasonSheet>(activity).also { sheet -> SignedIn.waitUntil("error shown") { tagged(sheet, "retryButton") != null } }
        } finally {
            // Restored before retry is pressed, so the retry load receives the real reasons.
            shop.setConfig("cancel_order_reasons", reasons)
        }
        // No cancel without a reason; retry loads the reasons.
        assertEquals(null, tagged(sheet, "cancelOrderButton"))
        // The retry button is a Compose node, not a View. Its semantics OnClick action is invoked
        // directly.
        tagged(sheet, "retryButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val cancel = ViewModelProvider(sheet)[CancelOrderViewModel::class.java]
        SignedIn.waitUntil("reasons") { cancel.cancelOrderReasonUiState.value.reasons.isNotEmpty() }
    }

    /**
     * Returns the node followed by all its descendants in depth-first pre-order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Calls SignedIn.frames() first. It then collects every ViewRootForTest under the sheet's
     * view, flattens each semantics tree and returns the first node with the given test tag, or
     * null if no node has it.
     */
    private fun tagged(sheet: OrderCancelReasonSheet, tag: String): SemanticsNode? = SignedIn.frames().let {
        SignedIn.find(sheet.requireView()) { it is ViewRootForTest }.flatMap { nodes((it as ViewRootForTest).semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /**
     * On an express order moved to status 2, the tracking sheet lists four steps. Only the first
     * two show a created-at time.
     */
    @Test
    fun trackTimelineTimesOnlyTheStepsReached() {
        SignedIn.signIn(shop)
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(2, "express_delivery") }
        val order = SignedIn.placeOrder(901, 3f).order
        shop.setOrderStatus(order.hashedId, 2)
        val (activity, detail) = openDetail(order.hashedId)
        SignedIn.waitUntil("prepared") { status(detail) == "Being prepared" }
        activity.findViewById<View>(R.id.tvMoreInfo)!!.performClick()
        val steps = SignedIn.await<TrackOrderBottomSheetFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rvStatus)!!
        SignedIn.waitUntil("steps") { steps.adapter?.itemCount == 4 }
        // For each of the four rows, checks whether its created-at view is visible. The expected
        // result is true, true, false, false.
        val timed = (0 until 4).map { SignedIn.row(steps, it).findViewById<View>(R.id.tvCreatedAt)!!.visibility == View.VISIBLE }
        assertEquals(listOf(true, true, false, false), timed)
    }

    /**
     * A home-delivery order must not be polled while its detail is shown.
     */
    @Test
    fun homeDeliveryOrderIsNotPolled() {
        SignedIn.signIn(shop)
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(1, "home_delivery") }
        val order = SignedIn.placeOrder(901, 3f, 21).order
        val (_, detail) = openDetail(order.hashedId)
        SignedIn.waitUntil("status shown") { status(detail) == "Placed" }
        // Counts this order's GET requests once the detail is showing, before the status changes
        // on the stub.
        val loads = shop.requests().count { it.startsWith("GET v3/orders/${order.hashedId}") }
        shop.setOrderStatus(order.hashedId, 3)
        // 61 seconds covers two 30-second intervals. An unchanged GET count and the unchanged
        // "Placed" label show that no refresh happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        SignedIn.frames()
        assertEquals(loads, shop.requests().count { it.startsWith("GET v3/orders/${order.hashedId}") })
        assertEquals("Placed", status(detail))
    }

    /**
     * The stub starts once for the class. Every test reads it through shop.
     */
    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            // The key store is installed before the stub starts and before the base URL property
            // is set.
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
