/*
 * Exercises MainActivity's home screen for a signed-in shopper against a BackendStub started once
 * for the class. The priority message config is set on the stub before the activity is built. One
 * test then walks the feed: it counts GET v3/collections requests to follow paging and refresh,
 * reads the priority message and the services bar, and adds a product to watch the cart badge.
 * Koin is stopped after each test.
 */
package com.norberen.store.ui.fragments.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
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
import shoppinglistitems.ServicesFragment

/** The home feed of a signed-in shopper: collections page by page, refresh, priority message, services bar, add to cart. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun homeShowsFeedPriorityMessageAndServicesAndAddsToCart() {
        SignedIn.signIn(shop)
        // Set before the activity is built so the home screen reads it on its first load.
        shop.setConfig("app_priority_message", mapOf("enabled" to true, "background_color" to "#FFEBEE", "message" to "Deliveries run late today"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        val home = SignedIn.shown(activity)!!.requireView()
        val list = home.findViewById<RecyclerView>(R.id.rvCollectionList)!!
        // At least four rows must be in the adapter before row 3 can be reached.
        SignedIn.waitUntil("collections") { (list.adapter?.itemCount ?: 0) >= 4 }
        // With the end of the feed in view the next page is asked for; it comes back empty, so paging stops there.
        val pages = { shop.requests().count { it == "GET v3/collections" } }
        SignedIn.row(list, 3)
        // Frames are pumped on every poll so the list can lay out and ask for the next page.
        SignedIn.waitUntil("second page") { SignedIn.frames(); pages() == 2 }
        list.scrollBy(0, 100)
        // A further scroll and a run of frames must not ask for a third page, because the second
        // came back empty.
        SignedIn.frames(500)
        assertEquals(2, pages())

        val message = home.findViewById<TextView>(R.id.tvAppPriorityMessage)!!
        SignedIn.waitUntil("priority message") { message.visibility == View.VISIBLE }
        assertEquals("Deliveries run late today", message.text.toString())

        // The services bar is a separate fragment in the activity's fragment manager; single()
        // fails if it is absent or duplicated.
        val services = activity.supportFragmentManager.fragments.filterIsInstance<ServicesFragment>().single()
        val bar = services.requireView().findViewById<RecyclerView>(R.id.rvServices)!!
        SignedIn.waitUntil("services bar") { (bar.adapter?.itemCount ?: 0) > 0 }

        // Re-selecting Home refreshes: the first page is asked for again, under the spinner.
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        val before = pages()
        // Selecting the already-selected Home item is what triggers the refresh.
        activity.findViewById<com.norberen.store.ui.views.BottomNavigationBar>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_home
        // Both parts matter: a new first-page request is made and the spinner has stopped again.
        SignedIn.waitUntil("refresh") { pages() > before && !swipe.isRefreshing }

        // Add the first product of a row; the cart badge follows.
        SignedIn.waitUntil("a product row") { SignedIn.frames(); SignedIn.find(list) { it is CartButton }.isNotEmpty() }
        (SignedIn.find(list) { it is CartButton }.first() as CartButton).binding.flAddCart.performClick()
        val badge = { activity.findViewById<TextView>(R.id.menuItemBadge) }
        SignedIn.waitUntil("cart badge") { badge()?.visibility == View.VISIBLE }
        assertEquals("1", badge()!!.text.toString())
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
