/*
 * Runs checkout end to end inside MainActivity against a stub shared by the class. openCheckout
 * signs in, optionally selects a service, fills the cart and opens PlaceOrderFragment. pay then
 * picks a payment method, books a slot, accepts the terms and taps checkout. Each outcome is read
 * from the stub's request log, the latest dialog, the view model's cart, or the next shown
 * fragment: success screen, payment form or web view. Koin is stopped after every test, and the
 * tests that change the selected service restore home delivery at the end.
 */
package com.norberen.store.ui.fragments.placeorder

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.repository2.AccountService
import app.ui.adapters.BaseListAdapter
import app.usecase.RemoveCartUseCase
import app.usecase.SelectServiceUseCase
import com.norberen.store.R
import com.norberen.store.pojo.models.SavedCard
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessFragment
import com.norberen.store.ui.fragments.order.OrderDetailFragment
import com.norberen.store.ui.fragments.order.OrderVarietyDetailBottomSheet
import com.norberen.store.ui.fragments.pay_later.PaymentFormFragment
import com.norberen.store.ui.fragments.timeslot.TimeSlotFragment
import com.norberen.store.ui.fragments.webview.WebViewFragment
import com.norberen.store.ui.views.CustomEditText
import network.Result2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Checkout (branch or slot, promo code, payment methods, terms, VAT certificate), cash vs prepaid, then the success screen and the order's detail. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Each call signs in, starts a new MainActivity and adds product 101 again. The pickup test
     * relies on this to open three checkouts in turn, one per service.
     */
    private fun openCheckout(service: Pair<Int, String>? = null): Pair<MainActivity, PlaceOrderFragment> {
        SignedIn.signIn(shop)
        service?.let { (id, type) -> SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(id, type) } }
        SignedIn.addToCart(101, 6f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        // The home feed's address bar is kept for the checkout's address line.
        SignedIn.waitUntil("address bar") { SignedIn.call { GlobalContext.get().get<AccountService>().getUserAddressSection() }.let { it is Result2.Success && it.data != null } }
        return activity to checkout(activity)
    }

    /** Opens the checkout from the main screen and waits for its payment methods. */
    private fun checkout(activity: MainActivity): PlaceOrderFragment {
        SignedIn.navHost(activity).navController.navigate(R.id.action_to_checkout)
        val checkout = SignedIn.await<PlaceOrderFragment>(activity)
        // Waits for the payment methods because pay and the delete test look rows up by method id.
        SignedIn.waitUntil("payment methods") { paymentMethods(checkout).itemCount > 0 }
        return checkout
    }

    @Suppress("UNCHECKED_CAST")
    private fun paymentMethods(checkout: PlaceOrderFragment) =
        checkout.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)!!.adapter as BaseListAdapter<SavedCard>

    /**
     * Order matters. The method is confirmed in the view model, the second slot row is booked, and
     * the terms are ticked before checkout is tapped. beforeCheckout runs last, just before the
     * tap, so a test can change server state after the checkout has its data.
     */
    private fun pay(activity: MainActivity, checkout: PlaceOrderFragment, methodId: String, beforeCheckout: () -> Unit = {}) {
        val list = checkout.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)!!
        val index = paymentMethods(checkout).items.indexOfFirst { it.id == methodId }
        SignedIn.row(list, index).findViewById<View>(R.id.clParent)!!.performClick()
        SignedIn.waitUntil("$methodId selected") { checkout.placeOrderViewModel.selectedPaymentId == methodId }
        // A slot from the time slot sheet, then the terms.
        activity.findViewById<View>(R.id.tv_delivery_time_change)!!.performClick()
        val slots = SignedIn.await<TimeSlotFragment>(activity).requireView()
        val grid = slots.findViewById<RecyclerView>(R.id.rvTimeSlot)!!
        SignedIn.waitUntil("slots") { (grid.adapter?.itemCount ?: 0) > 1 }
        // Row 1 exists only because the wait above required more than one row.
        SignedIn.row(grid, 1).performClick()
        slots.findViewById<View>(R.id.btnBookSlot)!!.performClick()
        SignedIn.await<PlaceOrderFragment>(activity)
        // A selectedTimeSlotId of 0 means no slot yet. The wait ends once the booked slot is
        // applied back on the checkout.
        SignedIn.waitUntil("slot applied") { checkout.placeOrderViewModel.selectedTimeSlotId != 0 }
        checkout.requireView().findViewById<CheckBox>(R.id.cbTermsAndCondition)!!.isChecked = true
        beforeCheckout()
        checkout.requireView().findViewById<View>(R.id.btnCheckOut)!!.performClick()
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderAndShowsItsDetail() {
        val (activity, checkout) = openCheckout()
        val address = checkout.requireView().findViewById<TextView>(R.id.tvAddressName)!!
        SignedIn.waitUntil("address line") { address.text.toString() == "King Fahd Road, Olaya, Riyadh" }
        // Counts payment-link POSTs before paying by cash on delivery. An equal count afterwards
        // shows that no link was requested.
        val links = shop.requests().count { it == "POST v3/payments/links" }
        pay(activity, checkout, "COD")
        SignedIn.addToCart(101, 6f)
        val success = SignedIn.await<CheckoutSuccessFragment>(activity)
        assertEquals(links, shop.requests().count { it == "POST v3/payments/links" })
        // The success screen's items sheet lists just the product of this order.
        assertEquals(listOf("Fresh Milk"), successItems(activity))
        success.requireView().findViewById<View>(R.id.btnOrderSummary)!!.performClick()
        SignedIn.await<OrderDetailFragment>(activity)
        // A second order in the same session: its success screen's items sheet lists its own items.
        SignedIn.call { GlobalContext.get().get<RemoveCartUseCase>().execute() }
        SignedIn.addToCart(901, 3f)
        // A new checkout opened in the same activity, after clearing the cart and adding 901,
        // gives a second order whose items differ from the first.
        pay(activity, checkout(activity), "COD")
        // The first CheckoutSuccessFragment may still be found, so the wait requires a different
        // instance that already has a view.
        SignedIn.waitUntil("second success") { SignedIn.shown(activity).let { it is CheckoutSuccessFragment && it !== success && it.view != null } }
        assertEquals(listOf("Drinking Water"), successItems(activity))
    }

    /** Opens the success screen's items sheet from its first item and reads the names it lists. */
    private fun successItems(activity: MainActivity): List<String> {
        val items = SignedIn.await<CheckoutSuccessFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rvOrderVarieties)!!
        SignedIn.waitUntil("items") { (items.adapter?.itemCount ?: 0) > 0 }
        // Clicks the first view in row 0 that has a click listener, since that view opens the
        // items sheet.
        SignedIn.find(SignedIn.row(items, 0)) { it.hasOnClickListeners() }.first().performClick()
        val list = SignedIn.await<OrderVarietyDetailBottomSheet>(activity).requireView().findViewById<RecyclerView>(R.id.rvOrderVarieties)!!
        SignedIn.waitUntil("sheet items") { (list.adapter?.itemCount ?: 0) > 0 }
        // Names are read from every sheet row, starting at row 0. The sheet is popped afterwards
        // so the success screen is on top again.
        return (0 until list.adapter!!.itemCount).map { SignedIn.row(list, it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
            .also { SignedIn.navHost(activity).navController.popBackStack() }
    }

    @Test
    fun prepaidOrderGoesThroughThePaymentPage() {
        val (activity, checkout) = openCheckout()
        // Counts order POSTs first. Both payment attempts are measured against this count.
        val orders = shop.requests().count { it == "POST v3/orders" }
        pay(activity, checkout, "NEW_CARD")
        // Unpaid: the form reports a failed payment and no order is placed.
        SignedIn.finishPayment(SignedIn.await<PaymentFormFragment>(activity))
        SignedIn.await<PlaceOrderFragment>(activity)
        SignedIn.waitUntil("failure shown") { dialogText() == activity.getString(R.string.failedPayment) }
        // The unpaid attempt leaves the order POST count unchanged: a failed card payment places
        // no order.
        assertEquals(orders, shop.requests().count { it == "POST v3/orders" })
        // Paid on the payment page: the order is placed.
        val cartId = checkout.placeOrderViewModel.cartLiveData.value!!.id.toString()
        checkout.requireView().findViewById<View>(R.id.btnCheckOut)!!.performClick()
        val form = SignedIn.await<PaymentFormFragment>(activity)
        assertTrue(shop.markPaid(cartId))
        SignedIn.finishPayment(form)
        SignedIn.await<CheckoutSuccessFragment>(activity)
        // Exactly one order POST follows the paid form.
        assertEquals(orders + 1, shop.requests().count { it == "POST v3/orders" })
    }

    /**
     * Returns null when no dialog has been shown or it lacks the description view.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvDialogDescription)?.text?.toString()

    @Test
    fun promoCodeIsAddedAndRemovedAndABadCodeShowsTheServersMessage() {
        val (_, checkout) = openCheckout()
        val cart = { checkout.placeOrderViewModel.cartLiveData.value!! }
        val code = checkout.requireView().findViewById<EditText>(R.id.et_promo_code)!!
        val button = checkout.requireView().findViewById<View>(R.id.btn_add_promo_code)!!
        code.setText("NOPE")
        button.performClick()
        // The error dialog shows the message text returned for the unknown code.
        SignedIn.waitUntil("server's message") { dialogText() == "This promo code doesn't exist or has expired" }
        ShadowDialog.getLatestDialog().dismiss()
        // The total before any promo is the baseline for both later assertions.
        val total = cart().grandTotal!!.amount
        code.setText("WELCOME10")
        button.performClick()
        SignedIn.waitUntil("promo applied") { cart().promoCode?.code == "WELCOME10" }
        // 10% of the subtotal comes off the total shown.
        assertEquals(total - cart().subTotal / 10, cart().grandTotal!!.amount, 0.001)
        SignedIn.waitUntil("total shown") { checkout.requireView().findViewById<TextView>(R.id.tvTotalAmountValue)!!.text == cart().formattedGrandTotal }
        // The same button, clicked again while a code is applied, removes it, and the total
        // returns to the baseline.
        button.performClick()
        SignedIn.waitUntil("promo removed") { cart().promoCode == null }
        assertEquals(total, cart().grandTotal!!.amount, 0.001)
    }

    @Test
    fun savedCardIsDeletedOnceConfirmedAndCashOnDeliveryCannotBe() {
        val (_, checkout) = openCheckout()
        val list = checkout.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)!!
        val delete = { id: String -> SignedIn.row(list, paymentMethods(checkout).items.indexOfFirst { it.id == id }).findViewById<View>(R.id.ivDelete)!! }
        // The delete icon for COD is INVISIBLE, not GONE, so the row keeps its layout while
        // offering no delete.
        assertEquals(View.INVISIBLE, delete("COD").visibility)
        delete("card_1").performClick()
        val yes = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive)!!
        // The confirm dialog's button is bound after the dialog appears, so the click waits for
        // its listener.
        SignedIn.waitUntil("dialog bound") { yes.hasOnClickListeners() }
        yes.performClick()
        SignedIn.waitUntil("card gone") { paymentMethods(checkout).items.none { it.id == "card_1" } }
        // Besides vanishing from the list, the card's DELETE request must reach the stub.
        assertTrue(shop.requests().contains("DELETE v3/payments/methods/card_1"))
    }

    @Test
    fun cartChangedSinceCheckoutOpenedGetsNoPaymentLink() {
        val (activity, checkout) = openCheckout()
        val links = shop.requests().count { it == "POST v3/payments/links" }
        // The cart grows elsewhere (another device) before the order is placed: its total no longer matches.
        pay(activity, checkout, "NEW_CARD") { SignedIn.addToCart(401, 1f) }
        SignedIn.waitUntil("cart changed") { dialogText() == activity.getString(R.string.cart_change_items_price) }
        // No payment link is requested when the cart changed, only the dialog is shown.
        assertEquals(links, shop.requests().count { it == "POST v3/payments/links" })
    }

    @Test
    fun pickupShowsItsBranchExpressNeitherBranchNorSlotAndEVouchersTheEmail() = try {
        val pickup = openCheckout(3 to "branch_pickup").second.requireView()
        SignedIn.waitUntil("branch") { pickup.findViewById<TextView>(R.id.tvBranchName)!!.text == "Olaya Branch" }
        assertEquals(View.VISIBLE, pickup.findViewById<View>(R.id.ivBranchLocation)!!.visibility)
        val express = openCheckout(2 to "express_delivery").second.requireView()
        SignedIn.waitUntil("express time") { express.findViewById<View>(R.id.tvExpressDeliveryTime)!!.isShown }
        // An express checkout hides the branch block entirely and shows no slot change action.
        assertEquals(View.GONE, express.findViewById<View>(R.id.clBranch)!!.visibility)
        assertFalse(express.findViewById<View>(R.id.tv_delivery_time_change)!!.isShown)
        val vouchers = openCheckout(5 to "digital_product").second.requireView()
        SignedIn.waitUntil("e-voucher e-mail") { vouchers.findViewById<CustomEditText>(R.id.etEmail)!!.text == "sara@example.com" }
    } finally {
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(1, "home_delivery") }
    }

    @Test
    fun vatCertificateOpensInTheWebView() {
        // The splash syncs the configs before any screen opens; starting at main, the test syncs the payments group itself.
        RobolectricHost.prepare(org.robolectric.RuntimeEnvironment.getApplication())
        SignedIn.call { GlobalContext.get().get<app.repository2.ConfigRepository>().syncConfigGroup("payments") }
        // Waits until the payments group's VAT registration reads as Success before the checkout
        // that displays it opens.
        SignedIn.waitUntil("VAT config") { SignedIn.call { GlobalContext.get().get<app.repository2.PaymentRepository>().getVATRegisteration() } is network.Result2.Success }
        val (activity, checkout) = openCheckout()
        val vat = checkout.requireView().findViewById<View>(R.id.cvVatRegister)!!
        // The VAT card appears only once the registration is loaded, so the test waits for it to
        // be shown before clicking.
        SignedIn.waitUntil("VAT number") { vat.isShown }
        vat.performClick()
        val page = SignedIn.await<WebViewFragment>(activity).requireView().findViewById<WebView>(R.id.webView)!!
        // The shadow's lastLoadedUrl proves that the web view opened the certificate through the
        // viewer URL.
        assertEquals("https://docs.google.com/viewer?url=https://img.shop.test/vat.pdf", shadowOf(page).lastLoadedUrl)
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // The stub's URL goes into store.base.url only after the stub has started, because
            // url() is read from the running stub.
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
