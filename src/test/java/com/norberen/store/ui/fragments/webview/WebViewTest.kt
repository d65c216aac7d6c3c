/*
 * Opens WebViewFragment through app-scheme deep links passed to safeNavigate. It then checks what
 * the Robolectric shadow WebView loaded, or how its WebViewClient handles leaflet links. Leaflet
 * actions are triggered by calling shouldOverrideUrlLoading directly. Their effects are read from
 * CartLiveData, from the fragment then shown, or from requests recorded by the class-wide backend
 * stub. One test replaces the CartApi binding in Koin with a recording proxy before the activity
 * starts; stopKoin after each test discards that binding.
 */
package com.norberen.store.ui.fragments.webview

import android.content.Intent
import android.view.View
import android.webkit.WebView
import java.lang.reflect.Proxy
import app.listeners.CartLiveData
import app.request.AddToCartRequest
import app.navigation.AppNavDirections
import app.usecase.RemoveCartUseCase
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.model.repositories.CartApi
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.order.OrderDetailFragment
import com.norberen.store.ui.fragments.productDetail.ProductDetailFragment
import com.norberen.store.ui.fragments.shoppingList.product.AddProductToShoppingListFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view shows pages and PDFs, acts on an interactive leaflet's links and shares an order's e-invoice. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    @After
    fun tearDown() = stopKoin()

    private fun start(): MainActivity {
        SignedIn.signIn(shop)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        return activity
    }

    /**
     * Keeps the current top fragment and waits until a different instance is shown. The comparison
     * is by identity, not by type.
     */
    private fun back(activity: MainActivity) {
        val top = SignedIn.shown(activity)
        SignedIn.navHost(activity).navController.popBackStack()
        SignedIn.waitUntil("back") { SignedIn.shown(activity) !== top }
    }

    /**
     * safeNavigate resolves the link to a destination. The WebView is read from whatever
     * WebViewFragment is then on top.
     */
    private fun open(activity: MainActivity, link: String): WebView {
        SignedIn.navHost(activity).navController.safeNavigate(activity, link)
        return SignedIn.await<WebViewFragment>(activity).requireView().findViewById(R.id.webView)!!
    }

    @Test
    fun pagesPdfsAndLeafletLinks() {
        val activity = start()
        // The cart is emptied so that variety 101 can appear in it only through the leaflet link.
        SignedIn.call { GlobalContext.get().get<RemoveCartUseCase>().execute() }
        val page = open(activity, "norberen://webview?url=${shop.url()}pages/about")
        assertEquals("${shop.url()}pages/about", shadowOf(page).lastLoadedUrl)
        back(activity)
        val pdf = open(activity, "norberen://pdf_viewer?url=${shop.url()}leaflet.pdf")
        // A PDF link is not loaded directly: the web view loads an online document viewer with the
        // PDF's address as its url parameter.
        assertEquals("https://docs.google.com/viewer?url=${shop.url()}leaflet.pdf", shadowOf(pdf).lastLoadedUrl)
        back(activity)

        val leaflet = open(activity, "norberen://interactive_leaflet?url=${shop.url()}leaflet")
        val client = shadowOf(leaflet).webViewClient
        // Returning true means the web view does not load the link itself. The client adds the
        // item, and the test waits for it in the cart.
        assertTrue(client.shouldOverrideUrlLoading(leaflet, "norberen://add_cart?id=101&qty=2"))
        SignedIn.waitUntil("added from the leaflet") { CartLiveData.get().getCart()?.cartItems?.any { it.varietyId == 101 } == true }
        // The add_to_list and pdp links open the add-to-list screen and the product detail screen.
        client.shouldOverrideUrlLoading(leaflet, "norberen://add_to_list?id=101&qty=1")
        SignedIn.await<AddProductToShoppingListFragment>(activity)
        back(activity)
        client.shouldOverrideUrlLoading(leaflet, "norberen://pdp?id=101")
        SignedIn.await<ProductDetailFragment>(activity)
    }

    @Test
    fun aLeafletAddToALineInTheCartIsSentAsAnIncrement() {
        // The cart API the app resolves keeps what it is sent.
        val sent = java.util.concurrent.CopyOnWriteArrayList<Any>()
        // The real CartApi is resolved before the override, so the proxy forwards to it and not to
        // itself.
        val api = GlobalContext.get().get<CartApi>()
        // Registers a factory whose proxy appends every call's arguments to sent, then forwards
        // the call to the real API. It must be loaded before start(), so that the app resolves the
        // proxy.
        loadKoinModules(module { factory { Proxy.newProxyInstance(CartApi::class.java.classLoader, arrayOf(CartApi::class.java)) { _, m, a -> a?.let(sent::addAll); m.invoke(api, *a.orEmpty()) } as CartApi } })
        val activity = start()
        // Starts with 2 of variety 101 in the cart. A qty=1 link then brings the line to 3, and
        // the last AddToCartRequest sent must carry the increment action.
        CartLiveData.get().setCart(SignedIn.addToCart(101, 2f))
        val leaflet = open(activity, "norberen://interactive_leaflet?url=${shop.url()}leaflet")
        shadowOf(leaflet).webViewClient.shouldOverrideUrlLoading(leaflet, "norberen://add_cart?id=101&qty=1")
        SignedIn.waitUntil("3 in the cart") { CartLiveData.get().getCart()?.cartItems?.any { it.varietyId == 101 && it.quantity == 3f } == true }
        assertEquals("increment", sent.filterIsInstance<AddToCartRequest>().last().action)
    }

    @Test
    fun orderEInvoiceIsShared() {
        val activity = start()
        val order = SignedIn.placeOrder(901, 3f, 31).order
        SignedIn.navHost(activity).navController.navigate(AppNavDirections.actionToOrderDetailFragment(order.hashedId))
        SignedIn.await<OrderDetailFragment>(activity)
        // The toolbar's end icon opens the e-invoice (toolbar type 12), then shares it (type 13).
        val endIcon = activity.findViewById<View>(R.id.ivScanBarCode)!!
        // The click opens the invoice only once the back-stack entry's saved state holds toolbar
        // type 12, so the test waits for that first.
        SignedIn.waitUntil("invoice icon") { SignedIn.navHost(activity).navController.currentBackStackEntry?.savedStateHandle?.get<Int>("toolBarViewType") == 12 }
        endIcon.performClick()
        val invoice = SignedIn.await<WebViewFragment>(activity).requireView().findViewById<WebView>(R.id.webView)!!
        assertTrue(shadowOf(invoice).lastLoadedUrl.contains(order.hashedId))
        // A second click on the same icon shares the invoice. The chooser wraps ACTION_SEND, and
        // the stub must have received a GET for the order's PDF.
        endIcon.performClick()
        SignedIn.waitUntil("share sheet") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shop.requests().contains("GET invoices/${order.hashedId}.pdf"))
    }

    /**
     * One stub for the whole class, started before and stopped after all tests.
     */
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
