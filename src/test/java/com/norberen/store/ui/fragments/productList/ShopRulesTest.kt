/*
 * Tests of the rules beneath the product list, partly on view models resolved from Koin and partly
 * through the list screen against one BackendStub per class. Paging is checked on
 * ProductListViewModel, and the construction of filter parameters on FilterViewModel. The cart
 * tests open a list, then tap the first row's CartButton. Before each tap they wait until its
 * steppers return, and they check the cart quantity and the stub's request log. Koin is stopped
 * after every test.
 */
package com.norberen.store.ui.fragments.productList

import androidx.lifecycle.SavedStateHandle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filter2.FilterViewModel
import app.listeners.CartLiveData
import app.navargs.ProductListViewModel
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
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under the product list: paging, filter and sort parameters, cart quantity steps and limits. */
@RunWith(RobolectricTestRunner::class)
class ShopRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves a view model straight from Koin with a new, empty SavedStateHandle as its
     * parameter, so no fragment is needed.
     */
    private inline fun <reified T : Any> viewModel(): T =
        GlobalContext.get().get(T::class, null) { parametersOf(SavedStateHandle()) }

    @Test
    fun pagingAdvancesOnAFullPageAndStopsOnAnEmptyOne() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val list = viewModel<ProductListViewModel>()
        list.initQueryParams(hashMapOf("category_id" to "1"))
        list.getProductList(false)
        // Page one of category 1 holds three products.
        SignedIn.waitUntil("page 1") { list.productListLiveData.value?.content?.size == 3 }
        // After a full page the next page to ask for is 2.
        assertEquals(2, list.pagination)
        assertFalse(list.isPaginationEnd)
        list.getProductList(true)
        // Page 2 comes back empty, which ends paging.
        SignedIn.waitUntil("page 2") { list.isPaginationEnd }
        // An empty page leaves the page counter and the three loaded products as they were.
        assertEquals(2, list.pagination)
        assertEquals(3, list.productListLiveData.value!!.content!!.size)
        // Filter parameters are what was added on top of the list's own keys, without the page.
        list.updateQueryParams(hashMapOf("brand_id" to "1"))
        // Given the list's own keys, only the added brand_id is returned; category_id and the page
        // are left out.
        assertEquals(mapOf("brand_id" to "1"), list.getFilterQueryParam(hashMapOf("category_id" to "1")))
    }

    @Test
    fun filterQueryDropsTheOldSortAndAlwaysAsksForPageOne() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val filter = viewModel<FilterViewModel>()
        filter.setQueryParam(hashMapOf("category_id" to "4", "sort" to "price_desc", "page" to "3"))
        // Adding a filter drops the earlier "sort" key.
        filter.setQueryParam(hashMapOf("brand_id" to "4"))
        assertFalse(filter.getQueryParam().containsKey("sort"))
        filter.getProductsWithFilters()
        // Asking for products resets the page to the Int 1, although "3" was set earlier.
        assertEquals(1, filter.getQueryParam()["page"])
        SignedIn.waitUntil("filtered products") { filter.getProductListWithFilterLiveData().value != null }
        // Category 4 with brand 4 leaves only Drinking Water.
        assertEquals(listOf("Drinking Water"), filter.getProductListWithFilterLiveData().value!!.productList.products.map { it.name })
    }

    private fun openList(link: String): RecyclerView {
        // Each call builds a new activity, since Koin is restarted between tests.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        SignedIn.navHost(activity).navController.safeNavigate(activity, link)
        SignedIn.waitUntil("list") { SignedIn.shown(activity) is ProductsListFragment }
        val list = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvProductList)!!
        SignedIn.waitUntil("products") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun button(list: RecyclerView) = SignedIn.find(SignedIn.row(list, 0)) { it is CartButton }.first() as CartButton

    /** Waits until the row's steppers are back from the last cart call. */
    private fun ready(list: RecyclerView) = SignedIn.waitUntil("steppers") {
        SignedIn.frames(); button(list).binding.progressBar.visibility == View.GONE && button(list).binding.tvCount.visibility == View.VISIBLE
    }

    /**
     * Null when the variety is not in the cart.
     */
    private fun quantityOf(varietyId: Int) = CartLiveData.get().value?.cartItems?.firstOrNull { it.varietyId == varietyId }?.quantity

    @Test
    fun weightedProductsStepBySizeAndDropBelowTheirMinimum() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val list = openList("norberen://plp?category_id=22")
        // Tomatoes: weighted, minimum 1 kg, step 0.5 kg.
        button(list).binding.flAddCart.performClick()
        // The first add puts in the 1 kg minimum.
        SignedIn.waitUntil("minimum added") { quantityOf(601) == 1f }
        ready(list)
        button(list).binding.flEnd.performClick()
        // Plus adds one 0.5 kg step: 1 becomes 1.5.
        SignedIn.waitUntil("one step up") { quantityOf(601) == 1.5f }
        ready(list)
        button(list).binding.flStart.performClick()
        SignedIn.waitUntil("one step down") { quantityOf(601) == 1f }
        ready(list)
        button(list).binding.flStart.performClick()
        // Minus from the 1 kg minimum would give 0.5, which is below it, so the item is removed
        // instead.
        SignedIn.waitUntil("below the minimum removes it") { CartLiveData.get().value!!.cartItems.none { it.varietyId == 601 } }
    }

    @Test
    fun plusStopsAtTheMaximumQuantity() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        // The cart is seeded with 9 before the list opens, so the row starts at 9.
        SignedIn.addToCart(101, 9f)
        val list = openList("norberen://plp?category_id=11")
        SignedIn.waitUntil("cart") { quantityOf(101) == 9f }
        ready(list)
        // Fresh Milk 1 L allows 10.
        button(list).binding.flEnd.performClick()
        SignedIn.waitUntil("the maximum") { quantityOf(101) == 10f }
        // At 10 the plus stepper is disabled.
        SignedIn.waitUntil("plus disabled") { SignedIn.frames(); !button(list).binding.flEnd.isEnabled }
        val sent = shop.requests().count { it == "PATCH v3/carts" }
        // Taps the disabled plus and lets 300 frames pass; no new PATCH is sent and the quantity
        // stays 10.
        button(list).binding.flEnd.performClick()
        SignedIn.frames(300)
        assertEquals(sent, shop.requests().count { it == "PATCH v3/carts" })
        assertEquals(10f, quantityOf(101))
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
