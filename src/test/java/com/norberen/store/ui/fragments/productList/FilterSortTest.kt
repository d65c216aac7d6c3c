/*
 * Robolectric tests of the product list's filter and sort screens, driven through MainActivity
 * against one BackendStub server per class. A deep link opens a category list. Its filter button
 * leads to FilterListFragment, a filter row to FilterDetailsFragment, and applying in both screens
 * returns to the narrowed list. A second category list is then reordered from the sort sheet. Each
 * step waits on fragment type or adapter contents. Koin is stopped after every test, and the stub
 * is stopped after the class.
 */
package com.norberen.store.ui.fragments.productList

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.adapters.ProductsAdapter
import com.norberen.store.ui.fragments.home.HomeMainFragment
import com.norberen.store.ui.fragments.search.filter.FilterDetailsFragment
import com.norberen.store.ui.fragments.search.filter.FilterListFragment
import com.norberen.store.ui.fragments.search.sort.SortBottomSheet
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Filters from the server narrow the list; a sort option reorders it. */
@RunWith(RobolectricTestRunner::class)
class FilterSortTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun filterNarrowsAndSortReorders() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        SignedIn.navHost(activity).navController.safeNavigate(activity, "norberen://plp?category_id=4")
        SignedIn.waitUntil("product list") { SignedIn.shown(activity) is ProductsListFragment }
        val plp = SignedIn.shown(activity)!!.requireView()
        val list = plp.findViewById<RecyclerView>(R.id.rvProductList)!!
        // A lambda, so every wait reads the adapter's current items rather than a snapshot.
        val names = { (list.adapter as ProductsAdapter).items.map { it.name } }
        // Category 4 starts with these two products in server order.
        SignedIn.waitUntil("drinks") { names() == listOf("Orange Juice", "Drinking Water") }

        // Filter: Brand -> Spring, apply in the detail and in the list.
        plp.findViewById<android.view.View>(R.id.clFilter)!!.performClick()
        SignedIn.waitUntil("filter list") { SignedIn.shown(activity) is FilterListFragment }
        val filters = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvFilters)!!
        // The first filter row is the Brand filter.
        SignedIn.clickable(SignedIn.row(filters, 0)).performClick()
        SignedIn.waitUntil("filter values") { SignedIn.shown(activity) is FilterDetailsFragment }
        val values = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvFilterList)!!
        SignedIn.waitUntil("brand values") { values.adapter?.itemCount == 2 }
        (SignedIn.find(SignedIn.row(values, 1)) { it is CheckBox }.first() as CheckBox).isChecked = true
        // Applying in the detail screen only returns to the filter list.
        SignedIn.shown(activity)!!.requireView().findViewById<android.view.View>(R.id.btnApply)!!.performClick()
        SignedIn.waitUntil("back to the filter list") { SignedIn.shown(activity) is FilterListFragment }
        // A second apply, in the filter list, is what sends the filters back to the product list.
        SignedIn.shown(activity)!!.requireView().findViewById<android.view.View>(R.id.btnApply)!!.performClick()
        // Checks both the fragment and the names, since the list fragment must be back and
        // narrowed to the single Spring product.
        SignedIn.waitUntil("filtered list") { SignedIn.shown(activity) is ProductsListFragment && names() == listOf("Drinking Water") }

        // Sort: the sheet lists the server's options; price high to low reorders the list.
        SignedIn.navHost(activity).navController.safeNavigate(activity, "norberen://plp?category_id=1")
        // A ProductsListFragment is already shown for category 4, so the wait matches the new
        // link's argument rather than the fragment type.
        SignedIn.waitUntil("dairy") { (SignedIn.shown(activity) as? ProductsListFragment)?.arguments?.getString("action")?.endsWith("=1") == true }
        val dairy = SignedIn.shown(activity)!!.requireView()
        val dairyList = dairy.findViewById<RecyclerView>(R.id.rvProductList)!!
        val dairyNames = { (dairyList.adapter as ProductsAdapter).items.map { it.name } }
        SignedIn.waitUntil("dairy products") { dairyNames() == listOf("Fresh Milk", "Laban", "White Eggs") }
        dairy.findViewById<android.view.View>(R.id.clSort)!!.performClick()
        SignedIn.waitUntil("sort sheet") { SignedIn.shown(activity) is SortBottomSheet }
        val options = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvSortList)!!
        // The sheet shows the server's three sort options.
        SignedIn.waitUntil("sort options") { options.adapter?.itemCount == 3 }
        // The second option is price high to low.
        SignedIn.clickable(SignedIn.row(options, 1)).performClick()
        // Eggs are the dearest, then milk, then laban.
        SignedIn.waitUntil("sorted by price, high to low") { dairyNames() == listOf("White Eggs", "Fresh Milk", "Laban") }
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
