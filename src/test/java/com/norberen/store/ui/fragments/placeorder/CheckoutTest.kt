package com.norberen.store.ui.fragments.placeorder

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BaseListAdapter
import com.norberen.store.R
import com.norberen.store.pojo.models.SavedCard
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessFragment
import com.norberen.store.ui.fragments.order.OrderDetailFragment
import com.norberen.store.ui.fragments.pay_later.PaymentFormFragment
import com.norberen.store.ui.fragments.timeslot.TimeSlotFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J21/J22: checkout from the cart's action, then the success screen and the order's detail. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @After
    fun tearDown() = stopKoin()

    private fun openCheckout(): Pair<MainActivity, PlaceOrderFragment> {
        SignedIn.signIn(shop)
        SignedIn.addToCart(101, 6f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        SignedIn.navHost(activity).navController.navigate(R.id.action_to_checkout)
        val checkout = SignedIn.await<PlaceOrderFragment>(activity)
        SignedIn.waitUntil("payment methods") { paymentMethods(checkout).itemCount > 0 }
        return activity to checkout
    }

    @Suppress("UNCHECKED_CAST")
    private fun paymentMethods(checkout: PlaceOrderFragment) =
        checkout.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)!!.adapter as BaseListAdapter<SavedCard>

    private fun pay(activity: MainActivity, checkout: PlaceOrderFragment, methodId: String) {
        val list = checkout.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)!!
        val index = paymentMethods(checkout).items.indexOfFirst { it.id == methodId }
        SignedIn.row(list, index).findViewById<View>(R.id.clParent)!!.performClick()
        SignedIn.waitUntil("$methodId selected") { checkout.placeOrderViewModel.selectedPaymentId == methodId }
        // A slot from the time slot sheet, then the terms.
        activity.findViewById<View>(R.id.tv_delivery_time_change)!!.performClick()
        val slots = SignedIn.await<TimeSlotFragment>(activity).requireView()
        val grid = slots.findViewById<RecyclerView>(R.id.rvTimeSlot)!!
        SignedIn.waitUntil("slots") { (grid.adapter?.itemCount ?: 0) > 1 }
        SignedIn.row(grid, 1).performClick()
        slots.findViewById<View>(R.id.btnBookSlot)!!.performClick()
        SignedIn.await<PlaceOrderFragment>(activity)
        SignedIn.waitUntil("slot applied") { checkout.placeOrderViewModel.selectedTimeSlotId != 0 }
        checkout.requireView().findViewById<CheckBox>(R.id.cbTermsAndCondition)!!.isChecked = true
        checkout.requireView().findViewById<View>(R.id.btnCheckOut)!!.performClick()
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderAndShowsItsDetail() {
        val (activity, checkout) = openCheckout()
        pay(activity, checkout, "COD")
        SignedIn.addToCart(101, 6f)
        val success = SignedIn.await<CheckoutSuccessFragment>(activity)
        assertTrue(shop.requests().none { it.startsWith("POST v3/payments/links") })
        success.requireView().findViewById<View>(R.id.btnOrderSummary)!!.performClick()
        SignedIn.await<OrderDetailFragment>(activity)
    }

    @Test
    fun prepaidOrderGoesThroughThePaymentPage() {
        val (activity, checkout) = openCheckout()
        val orders = shop.requests().count { it == "POST v3/orders" }
        pay(activity, checkout, "card_1")
        // Unpaid: the form reports a failed payment and no order is placed.
        SignedIn.finishPayment(SignedIn.await<PaymentFormFragment>(activity))
        SignedIn.await<PlaceOrderFragment>(activity)
        assertEquals(orders, shop.requests().count { it == "POST v3/orders" })
        // Paid on the payment page: the order is placed.
        val cartId = checkout.placeOrderViewModel.cartLiveData.value!!.id.toString()
        checkout.requireView().findViewById<View>(R.id.btnCheckOut)!!.performClick()
        val form = SignedIn.await<PaymentFormFragment>(activity)
        assertTrue(shop.markPaid(cartId))
        SignedIn.finishPayment(form)
        SignedIn.await<CheckoutSuccessFragment>(activity)
        assertEquals(orders + 1, shop.requests().count { it == "POST v3/orders" })
    }


    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
