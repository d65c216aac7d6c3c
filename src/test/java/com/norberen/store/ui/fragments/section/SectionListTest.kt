/*
 * A Robolectric test of the collection page's paging against one BackendStub per class. It counts
 * "GET v3/collections" requests in the stub's log and navigates by deep link. It then checks that
 * reaching the end of the first page asks once for the next page and that the empty reply stops
 * further requests.
 */
package com.norberen.store.ui.fragments.section

import androidx.recyclerview.widget.RecyclerView
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.home.HomeMainFragment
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

/** The collection page (deep link "collections") pages through its sections until a page comes back empty. */
@RunWith(RobolectricTestRunner::class)
class SectionListTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun collectionPagePagesThroughSections() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        val pages = { shop.requests().count { it == "GET v3/collections" } }
        // Counted after home has loaded, so requests made earlier are excluded.
        val before = pages()
        SignedIn.navHost(activity).navController.safeNavigate(activity, "norberen://collections")
        SignedIn.waitUntil("collection page") { SignedIn.shown(activity) is SectionListFragment }
        val list = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        // The first page holds four sections.
        SignedIn.waitUntil("first page") { list.adapter?.itemCount == 4 }

        // Near the end the next page is asked for; it is empty, so paging stops there.
        SignedIn.row(list, 3)
        // Two requests since opening: page one and the empty page two.
        SignedIn.waitUntil("second page") { SignedIn.frames(); pages() == before + 2 }
        list.scrollBy(0, 100)
        SignedIn.frames(500)
        // Scrolling further sends no more requests once a page has come back empty.
        assertEquals(before + 2, pages())
        assertEquals(4, list.adapter!!.itemCount)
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
