/*
 * Opens the category tab as a guest by setting the bottom bar's selected item, then checks two
 * lists: the top-level categories and the grid of sub-categories for the selected one. Selecting
 * another category must fetch from v3/categories and show its children. Tapping a leaf must open
 * ProductsListFragment with the plp action in its arguments. The backend starts once for the
 * class, and Koin is stopped after each test.
 */
package com.norberen.store.ui.fragments.categories

import androidx.recyclerview.widget.RecyclerView
import app.navargs.ProductsListFragmentArgs
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.productList.ProductsListFragment
import com.norberen.store.ui.views.BottomNavigationBar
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

/** The category tab, its sub-categories, and a tile that opens the product list. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun categoriesAndSubCategoriesLeadToTheProductList() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId goes through the bar's own selection handling instead of a click
        // on the tab.
        activity.findViewById<BottomNavigationBar>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_category
        SignedIn.waitUntil("categories") { SignedIn.shown(activity) is CategoryFragment }
        val view = SignedIn.shown(activity)!!.requireView()
        val categories = view.findViewById<RecyclerView>(R.id.rvCategories)!!
        val subCategories = view.findViewById<RecyclerView>(R.id.rvSubCategories)!!
        // Four top-level categories; the first one's sub-categories fill the grid.
        SignedIn.waitUntil("top level") { categories.adapter?.itemCount == 4 }
        SignedIn.waitUntil("sub-categories of Dairy & Eggs") { subCategories.adapter?.itemCount == 2 }

        // Another category loads its own sub-categories.
        SignedIn.clickable(SignedIn.row(categories, 1)).performClick()
        SignedIn.waitUntil("sub-categories of Fruits & Vegetables") {
            // Both conditions are needed: the request log proves a fetch happened, and the
            // Vegetables text proves the grid was redrawn with the new children.
            shop.requests().contains("GET v3/categories") && SignedIn.find(subCategories) { (it as? android.widget.TextView)?.text == "Vegetables" }.isNotEmpty()
        }

        // A leaf sub-category opens the product list for its action.
        SignedIn.clickable(SignedIn.row(subCategories, 1)).performClick()
        SignedIn.waitUntil("product list") { SignedIn.shown(activity) is ProductsListFragment }
        // Parsed with ProductsListFragmentArgs, the same way the fragment reads its own arguments.
        val args = ProductsListFragmentArgs.fromBundle(SignedIn.shown(activity)!!.requireArguments())
        // The action must be the plp link of the second sub-category that was tapped.
        assertEquals("norberen://plp?category_id=22", args.action)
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
