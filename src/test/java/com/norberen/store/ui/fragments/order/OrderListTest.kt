/*
 * Covers the order history list and paying an unpaid order from it, inside MainActivity against a
 * stub shared by the class. Rows come from the list's BaseListAdapter of FeedRow, and only Item
 * rows count as orders. payNow follows the row's Pay now button, the first saved card in the
 * payment sheet, and the payment form. Whether markPaid was called on the stub before
 * SignedIn.finishPayment decides which PaymentState the state sheet receives. Koin is stopped
 * after each test.
 */
package com.norberen.store.ui.fragments.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.FeedRow
import app.nav.payment.PaymentBottomSheet
import app.nav.payment.PaymentStateBottomSheet
import app.navigation.AppNavDirections
import app.ui.adapters.BaseListAdapter
import com.norberen.store.R
import com.norberen.store.pojo.models.PaymentState
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.pay_later.PaymentFormFragment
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

/** The order history pages through the orders; an unpaid order is paid from the payment sheets, and a payment left unpaid shows its failure. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    @After
    fun tearDown() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = list.adapter as BaseListAdapter<FeedRow>

    /**
     * The adapter mixes FeedRow kinds, so only Item rows are mapped to orders.
     */
    private fun orders(list: RecyclerView) = rows(list).items.filterIsInstance<FeedRow.Item>().map { it.item }

    private fun openHistory(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        SignedIn.navHost(activity).navController.navigate(AppNavDirections.actionToOrderListFragment())
        return activity to SignedIn.await<OrderListFragment>(activity).requireView().findViewById(R.id.rvOrderList)!!
    }

    /** Pay now on the order's row, the first saved card in the payment sheet, then the payment form. */
    private fun payNow(activity: MainActivity, list: RecyclerView, hashedId: String): PaymentFormFragment {
        SignedIn.waitUntil("order listed") { orders(list).any { it.hashedId == hashedId } }
        // The index is taken over all rows, not the filtered orders, because SignedIn.row
        // addresses adapter positions.
        val index = rows(list).items.indexOfFirst { it is FeedRow.Item && it.item.hashedId == hashedId }
        val button = SignedIn.row(list, index).findViewById<android.widget.Button>(R.id.btnPayNow)!!
        assertEquals("Pay now", button.text.toString())
        button.performClick()
        val cards = SignedIn.await<PaymentBottomSheet>(activity).requireView()
        val myCards = cards.findViewById<RecyclerView>(R.id.rvMyCard)!!
        // Saved cards load after the sheet opens, so the first row is clicked only once one
        // exists.
        SignedIn.waitUntil("cards") { (myCards.adapter?.itemCount ?: 0) > 0 }
        SignedIn.clickable(SignedIn.row(myCards, 0)).performClick()
        cards.findViewById<View>(R.id.btnPay)!!.performClick()
        return SignedIn.await(activity)
    }

    @Test
    fun historyPagesAndAnUnpaidOrderIsPaidFromTheSheets() {
        SignedIn.signIn(shop)
        val slots = listOf(11, 12, 13, 21, 22, 23, 31, 32, 33)
        // Ten orders cycle through the nine slot values (index mod 9, so the tenth reuses 11).
        // With the unpaid order that makes eleven, more than the first page of ten holds.
        repeat(10) { SignedIn.placeOrder(901, 3f, slots[it % slots.size]) }
        val unpaid = SignedIn.placeOrder(101, 5f, 33, "card_1").order
        val (activity, list) = openHistory()
        SignedIn.waitUntil("first page") { orders(list).size == 10 }
        // Reaching the last row is followed by waiting for more than ten orders, which can only be
        // met once the next page is appended.
        SignedIn.row(list, rows(list).items.lastIndex)
        SignedIn.waitUntil("second page") { orders(list).size > 10 }

        val form = payNow(activity, list, unpaid.hashedId)
        // Marking the order paid on the stub before finishing the form is what makes the state
        // sheet report Succeeded.
        assertTrue(shop.markPaid(unpaid.hashedId))
        SignedIn.finishPayment(form)
        val state = SignedIn.await<PaymentStateBottomSheet>(activity)
        assertEquals(PaymentState.Succeeded, state.requireArguments().get("state"))
        // Once the list refreshes, the paid order's row must no longer offer Pay now.
        SignedIn.waitUntil("order refreshed") { orders(list).first { it.hashedId == unpaid.hashedId }.showPayNow.not() }
    }

    @Test
    fun unpaidPaymentShowsTheFailedStateWithItsReason() {
        SignedIn.signIn(shop)
        val unpaid = SignedIn.placeOrder(101, 5f, 32, "card_1").order
        val (activity, list) = openHistory()
        // Without markPaid, finishing the form yields Failed carrying the failedPayment string.
        SignedIn.finishPayment(payNow(activity, list, unpaid.hashedId))
        val state = SignedIn.await<PaymentStateBottomSheet>(activity)
        assertEquals(PaymentState.Failed(activity.getString(R.string.failedPayment)), state.requireArguments().get("state"))
        // The failed payment leaves the row's showPayNow true, so the order can be paid again.
        assertTrue(orders(list).first { it.hashedId == unpaid.hashedId }.showPayNow)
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
