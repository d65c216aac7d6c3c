/*
 * Drives the cart tab of MainActivity against `shop`. `openCart` signs in, empties the server
 * cart, adds one unit of each variety given, opens the cart through the bottom bar and waits for
 * one item row per variety. Assertions read two sources: the CartListAdapter rows, for what the
 * screen shows, and CartLiveData's cart, for the app-wide state. Both are polled because server
 * replies arrive asynchronously. tearDown restores the stock of 201 and the checkout subtotal
 * limit, which two tests change on the class-wide `shop`.
 */
package com.norberen.store.ui.fragments.cart

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CartLiveData
import app.model2.CartRow
import app.usecase.RemoveCartUseCase
import org.koin.core.context.GlobalContext
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.adapters.CartListAdapter
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.placeorder.PlaceOrderFragment
import com.norberen.store.ui.fragments.substitute_list.SubstitutesFragmentBottomSheet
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
import org.robolectric.shadows.ShadowDialog

/** The cart tab lists the stand-in's cart; quantities, delete, substitutes and the checkout rules. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    @After
    fun tearDown() {
        stopKoin()
        shop.setStock(201, 30)
        shop.setConfig("cart_max_subtotal_checkout", 2000)
    }

    private fun openCart(vararg varieties: Int): Pair<MainActivity, CartListFragment> {
        SignedIn.signIn(shop)
        // Emptying the cart first keeps lines left by an earlier test from changing the row count
        // waited on below.
        SignedIn.call { GlobalContext.get().get<RemoveCartUseCase>().execute() }
        varieties.forEach { SignedIn.addToCart(it, 1f) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        activity.findViewById<View>(R.id.nav_cart)!!.performClick()
        val cart = SignedIn.await<CartListFragment>(activity)
        // Only CartRow.Item rows are counted, because the list also holds other kinds such as
        // Substitution and Footer rows.
        SignedIn.waitUntil("cart rows") { rows(cart).items.count { it is CartRow.Item } == varieties.size }
        return activity to cart
    }

    private fun rows(cart: CartListFragment) =
        cart.requireView().findViewById<RecyclerView>(R.id.rvCartList)!!.adapter as CartListAdapter

    private fun row(cart: CartListFragment, varietyId: Int): View {
        // The adapter index is used directly as the RecyclerView position to fetch the row's view.
        val index = rows(cart).items.indexOfFirst { it is CartRow.Item && it.cartItem.varietyId == varietyId }
        return SignedIn.row(cart.requireView().findViewById(R.id.rvCartList)!!, index)
    }

    /**
     * Returns null when the variety is not in the shared cart; the delete check below relies on
     * that to tell the line is gone.
     */
    private fun quantity(varietyId: Int) = CartLiveData.get().getCart()?.cartItems?.find { it.varietyId == varietyId }?.quantity

    @Test
    fun cartChangesQuantityDeletesAndGoesToCheckout() {
        val (activity, cart) = openCart(101, 401)
        // The total label must show the formatted subtotal exactly as the shared cart carries it.
        val subTotal = CartLiveData.get().getCart()!!.formattedSubTotalAmount
        assertEquals(subTotal, cart.requireView().findViewById<TextView>(R.id.tvTotalAmount)!!.text.toString())
        // flEnd raises the quantity by one step, so the added single unit becomes 2.
        row(cart, 101).findViewById<View>(R.id.flEnd)!!.performClick()
        SignedIn.waitUntil("quantity 2") { quantity(101) == 2f }
        row(cart, 401).findViewById<View>(R.id.ivDelete)!!.performClick()
        // Both the shared cart and the adapter must drop the line; either one alone could pass
        // while the other still holds it.
        SignedIn.waitUntil("deleted") { quantity(401) == null && rows(cart).items.count { it is CartRow.Item } == 1 }
        cart.requireView().findViewById<View>(R.id.checkoutButton)!!.performClick()
        SignedIn.await<PlaceOrderFragment>(activity)
    }

    @Test
    fun substitutesChosenInTheSheetReachTheCart() {
        val (activity, cart) = openCart(101)
        // Substitutes are chosen per item once the cart no longer lets the shop substitute. The line offers the choice
        // at once: its first tap opens the sheet while the stand-in still holds back its answer to the switch.
        val header = rows(cart).items.indexOfFirst { it is CartRow.Substitution }
        // The block returns the sheet's root view. Every step that must happen before the switch's
        // answer arrives sits inside it.
        val sheet = synchronized(shop) {
            SignedIn.row(cart.requireView().findViewById(R.id.rvCartList)!!, header).findViewById<View>(R.id.switchAllowSubtitutue)!!.apply {
                // A down-and-up touch pair is dispatched rather than a performClick, so the switch
                // receives a real touch sequence.
                dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            }
            SignedIn.waitUntil("substitute choice") {
                // Waits until 101 shows allowSubstitution off and its substitute area is visible,
                // since the tap below needs that area shown.
                rows(cart).items.any { it is CartRow.Item && it.cartItem.varietyId == 101 && !it.cartItem.allowSubstitution } &&
                    row(cart, 101).findViewById<View>(R.id.clSubstitute)!!.isShown
            }
            row(cart, 101).findViewById<View>(R.id.clSubstitute)!!.performClick()
            SignedIn.await<SubstitutesFragmentBottomSheet>(activity).requireView()
        }
        val list = sheet.findViewById<RecyclerView>(R.id.rvSubstituteList)!!
        SignedIn.waitUntil("substitutes") { (list.adapter?.itemCount ?: 0) > 0 }
        // Selects the first substitute offered and then applies the choice.
        SignedIn.row(list, 0).findViewById<View>(R.id.clListItemParent)!!.performClick()
        sheet.findViewById<View>(R.id.btnApply)!!.performClick()
        SignedIn.await<CartListFragment>(activity)
        SignedIn.waitUntil("substitute in cart") {
            CartLiveData.get().getCart()!!.cartItems.first { it.varietyId == 101 }.substitutes.isNotEmpty()
        }
    }

    @Test
    fun cartOverTheMaximumSubtotalStaysInTheCart() {
        // The limit is set before openCart. The test relies on a single unit of 101 exceeding 5.
        shop.setConfig("cart_max_subtotal_checkout", 5)
        val (activity, cart) = openCart(101)
        cart.requireView().findViewById<View>(R.id.checkoutButton)!!.performClick()
        SignedIn.waitUntil("max subtotal alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The shopper is still on the cart screen, because the alert took the place of the move to
        // checkout.
        assertTrue(SignedIn.shown(activity) is CartListFragment)
    }

    @Test
    fun unavailableItemsAreShownBeforeCheckout() {
        val (activity, cart) = openCart(101, 201)
        // Stock of 201 drops to zero after the cart is open, and onRetry reloads the cart so the
        // screen picks up the change.
        shop.setStock(201, 0)
        cart.onRetry()
        // The screen checks the cart it lists, which follows the shared cart once its rows are made.
        SignedIn.waitUntil("unavailable") { rows(cart).items.any { it is CartRow.Footer } }
        cart.requireView().findViewById<View>(R.id.checkoutButton)!!.performClick()
        val sheet = SignedIn.await<UnAvailableCartSheet>(activity)
        sheet.requireView().findViewById<View>(R.id.btnContinue)!!.performClick()
        // Continue on the sheet lets checkout go ahead with the unavailable item already shown.
        SignedIn.await<PlaceOrderFragment>(activity)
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
