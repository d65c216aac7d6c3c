/*
 * An end-to-end Robolectric test of search through MainActivity against one BackendStub per class.
 * Typing in the activity's search field brings debounced suggestions from
 * SearchSuggestionViewModel, which pages until the end. A search action opens the product list,
 * and back returns to the suggestions. Reopening the search shows the recent search, which can be
 * cleared through a confirm dialog. A scan result fed back to the activity opens the product for
 * that code. Waits advance frames so debounces and layout run.
 */
package com.norberen.store.ui.fragments.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.model2.SearchItem
import app.ui.adapters.SearchSuggestionAdapter
import com.huawei.hms.ml.scan.HmsScan
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.home.HomeMainFragment
import com.norberen.store.ui.fragments.productDetail.ProductDetailFragment
import com.norberen.store.ui.fragments.productList.ProductsListFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import search.suggestion.SearchSuggestionViewModel

/** Suggestions while typing, recent searches kept and cleared, search opens the list; a scanned barcode opens its product. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun suggestsSearchesKeepsRecentAndScans() {
        val app = RuntimeEnvironment.getApplication()
        RobolectricHost.prepare(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        activity.findViewById<View>(R.id.clSearchView)!!.performClick()
        SignedIn.waitUntil("search") { SignedIn.shown(activity) is SearchSuggestionFragment }
        val search = SignedIn.shown(activity)!!.requireView()
        // The search field lives in the activity's layout, so the same view is used on every visit
        // to the search.
        val field = activity.findViewById<EditText>(R.id.edSearch)!!

        field.setText("milk")
        val suggestions = search.findViewById<RecyclerView>(R.id.rvSuggestionList)!!
        // frames() advances the main looper, which lets the 300 ms debounce elapse.
        SignedIn.waitUntil("suggestions (after the 300 ms debounce)") { SignedIn.frames(); suggestions.visibility == View.VISIBLE && (suggestions.adapter?.itemCount ?: 0) >= 2 }
        // The short list asks for its next pages at once; paging on to the end adds no group twice.
        val pages = ViewModelProvider(SignedIn.shown(activity)!!)[SearchSuggestionViewModel::class.java]
        val items = { (suggestions.adapter as SearchSuggestionAdapter).items }
        // Done once paging has ended and no Footer row is left in the list.
        SignedIn.waitUntil("the last page") { SignedIn.frames(); pages.isPaginationEnd && items().none { it is SearchItem.Footer } }
        // Each group header appears once, so paging added no group twice.
        assertEquals(listOf("Products", "Categories"), items().filterIsInstance<SearchItem.Header>().map { it.name })
        // Deleting back to one letter clears the list; typing the same word again brings it back.
        field.setText("m")
        SignedIn.waitUntil("cleared") { SignedIn.frames(); items().isEmpty() }
        field.setText("milk")
        SignedIn.waitUntil("suggestions again") { SignedIn.frames(); items().isNotEmpty() }

        // The keyboard's search action submits the typed word.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        SignedIn.waitUntil("results") { SignedIn.shown(activity) is ProductsListFragment }
        assertEquals("norberen://plp?search_key=milk", SignedIn.shown(activity)!!.requireArguments().getString("action"))
        // Back returns to the search and stays there.
        activity.onBackPressed()
        SignedIn.frames(500)
        // After 500 frames the back stack still rests on the suggestions screen.
        assertEquals(R.id.searchSuggestionFragment, SignedIn.navHost(activity).navController.currentDestination?.id)

        // Opening the search again (home, search bar) lists the search as recent; clearing empties it.
        activity.findViewById<com.norberen.store.ui.views.BottomNavigationBar>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_home
        SignedIn.waitUntil("home again") { SignedIn.shown(activity) is HomeMainFragment }
        activity.findViewById<View>(R.id.clSearchView)!!.performClick()
        SignedIn.waitUntil("search again") { SignedIn.shown(activity) is SearchSuggestionFragment }
        // Empty text shows the recent list instead of suggestions.
        field.setText("")
        val recent = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvRecentList)!!
        // Only "milk" has been searched so far, so one recent entry.
        SignedIn.waitUntil("recent search") { recent.visibility == View.VISIBLE && recent.adapter?.itemCount == 1 }
        SignedIn.shown(activity)!!.requireView().findViewById<View>(R.id.tvClearAll)!!.performClick()
        SignedIn.frames()
        // The clear asks for confirmation in a dialog; its positive button empties the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive)!!.performClick()
        SignedIn.waitUntil("recent cleared") { recent.visibility == View.GONE }
        // A word no product has shows the list's empty state.
        SignedIn.noCrash {
            field.setText("nothing")
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            SignedIn.waitUntil("no results") { (SignedIn.shown(activity) as? ProductsListFragment)?.view?.findViewById<View>(R.id.emptyState)?.visibility == View.VISIBLE }
        }

        // A scanned barcode opens its product.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        activity.scanBarcode()
        val scan = shadowOf(activity).nextStartedActivityForResult
        // Feeds back a successful scan result whose SCAN_RESULT extra carries the code; the app is
        // expected to open Fresh Milk for it.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan("6281000001011", "6281000001011")))
        SignedIn.waitUntil("scanned product") { (SignedIn.shown(activity) as? ProductDetailFragment)?.view != null }
        val name = SignedIn.shown(activity)!!.requireView().findViewById<android.widget.TextView>(R.id.name)
        SignedIn.waitUntil("product name") { name?.text?.toString() == "Farm Fresh - Fresh Milk" }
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
