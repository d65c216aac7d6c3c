/*
 * Robolectric tests of the product list opened by deep links for a search, an empty search, a
 * brand and a category, run against one BackendStub per class. The open helper navigates and waits
 * until the shown list fragment carries that exact link. It then returns the fragment's
 * RecyclerView, which names reads through ProductsAdapter items. After the lists, the test toggles
 * a deal filter on and off and steps one row's quantity through its CartButton, checking
 * CartLiveData after each tap.
 */
package com.norberen.store.ui.fragments.productList

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CartLiveData
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.home.HomeMainFragment
import com.norberen.store.ui.views.CartButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The product list for a category, a search, deals and a brand; deal filters; quantities. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Lazy, so the activity is only built at its first use, after prepare has run at the start of
     * the test.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun open(link: String): RecyclerView {
        SignedIn.navHost(activity).navController.safeNavigate(activity, link)
        // Every list is the same fragment type, so only the exact "action" argument shows the new
        // link has opened.
        SignedIn.waitUntil(link) { (SignedIn.shown(activity) as? ProductsListFragment)?.arguments?.getString("action") == link }
        return SignedIn.shown(activity)!!.requireView().findViewById(R.id.rvProductList)!!
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { (list.adapter as com.norberen.store.ui.adapters.ProductsAdapter).items[it].name }

    @Test
    fun listsFiltersByDealAndChangesQuantities() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }

        val search = open("norberen://plp?search_key=juice")
        SignedIn.waitUntil("search results") { search.adapter!!.itemCount == 1 }
        // The empty search's check runs inside SignedIn.noCrash.
        SignedIn.noCrash {
            open("norberen://plp?search_key=nothing")
            SignedIn.waitUntil("empty state") { SignedIn.shown(activity)!!.requireView().findViewById<View>(R.id.emptyState)?.visibility == View.VISIBLE }
        }
        val brand = open("norberen://plp?brand_id=3")
        SignedIn.waitUntil("brand products") { names(brand) == listOf("Bananas", "Red Apples", "Tomatoes") }

        val list = open("norberen://plp?category_id=1")
        SignedIn.waitUntil("category products") { names(list) == listOf("Fresh Milk", "Laban", "White Eggs") }
        // The "Offers" deal filter lists the products of its own action (the discounted ones).
        val deals = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvOfferFilters)!!
        // The second deal row is "Offers".
        SignedIn.clickable(SignedIn.row(deals, 1)).performClick()
        // Tomatoes and Orange Juice come from other categories, showing the deal lists its own
        // action's products rather than narrowing category 1.
        SignedIn.waitUntil("offers") { names(list) == listOf("Fresh Milk", "White Eggs", "Tomatoes", "Orange Juice") }
        // Tapping the selected deal again restores the category's list.
        SignedIn.clickable(SignedIn.row(deals, 1)).performClick()
        SignedIn.waitUntil("category again") { names(list) == listOf("Fresh Milk", "Laban", "White Eggs") }

        // Add, increase, decrease.
        val button = { SignedIn.find(SignedIn.row(list, 0)) { it is CartButton }.first() as CartButton }
        val quantity = { CartLiveData.get().value?.cartItems?.firstOrNull()?.quantity }
        button().binding.flAddCart.performClick()
        SignedIn.waitUntil("added") { quantity() == 1f }
        // Waits for the add call to finish and the count to show, so each tap lands after the
        // previous cart call has returned.
        SignedIn.waitUntil("steppers shown") { SignedIn.frames(); button().binding.progressBar.visibility == View.GONE && button().binding.tvCount.visibility == View.VISIBLE }
        // flEnd raises the quantity and flStart lowers it: 1 goes to 2, then back to 1.
        button().binding.flEnd.performClick()
        SignedIn.waitUntil("increased") { quantity() == 2f }
        SignedIn.waitUntil("steppers back") { SignedIn.frames(); button().binding.progressBar.visibility == View.GONE }
        button().binding.flStart.performClick()
        SignedIn.waitUntil("decreased") { quantity() == 1f }
        // The whole run leaves a single item in the cart.
        assertEquals(1, CartLiveData.get().value!!.cartItems.size)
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
