/*
 * End-to-end Robolectric tests of the product page, run against one BackendStub server per class
 * whose URLs are handed to the app through system properties before any app is built. Each test
 * signs in or prepares the app, then either drives the real MainActivity through its nav
 * controller with deep links or resolves view models straight from Koin. Every asynchronous result
 * is awaited with SignedIn.waitUntil on LiveData or view state rather than read at once. Koin is
 * stopped after every test so the next one builds a fresh graph, and the stub is stopped once the
 * class is done.
 */
package com.norberen.store.ui.fragments.productDetail

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BranchService
import app.listeners.CartLiveData
import app.product.detail.ProductViewModel
import app.usecase.RemoveCartUseCase
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.home.HomeMainFragment
import com.norberen.store.ui.fragments.imagePicker.ImagePreviewFragment
import com.norberen.store.ui.fragments.variety_option.VarietyOptionBottomSheet
import com.norberen.store.ui.views.CartButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The product page: details, promotions, image preview, add to cart, favourite, share link, add to a list, options sheet. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @After
    fun tearDown() {
        // Puts the application back to a state without the internet permission after every test,
        // so the next test starts from the same permission set whatever this one granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.INTERNET)
        // Clears the global Koin context; Koin refuses to start twice, so without this the next
        // test's app startup would fail.
        stopKoin()
    }

    @Test
    fun productPageActs() {
        // Runs before the activity is built, because a resumed activity is what starts the Branch
        // session the share step relies on.
        RobolectricHost.freshBranch(RuntimeEnvironment.getApplication())
        SignedIn.signIn(shop)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Deep links are only sent once the start destination is showing, so navigation acts on a
        // settled back stack.
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        val nav = SignedIn.navHost(activity).navController
        // Variety 101 is the one later looked for in the cart and used as the share link's alias.
        nav.safeNavigate(activity, "norberen://pdp?id=101")
        SignedIn.waitUntil("product page") { SignedIn.shown(activity) is ProductDetailFragment }
        val page = SignedIn.shown(activity)!!.requireView()
        // The fragment is shown before its data arrives, so the wait is on the loaded name, not on
        // the fragment type.
        SignedIn.waitUntil("details") { page.findViewById<TextView>(R.id.name)?.text?.toString() == "Farm Fresh - Fresh Milk" }
        val promotions = page.findViewById<RecyclerView>(R.id.rvComplexPromotion)!!
        // The stub answers with exactly one complex promotion for this product.
        SignedIn.waitUntil("promotion") { promotions.adapter?.itemCount == 1 }

        // Add to cart, favourite.
        (page.findViewById<CartButton>(R.id.btnCart)!!).binding.flAddCart.performClick()
        // The click only sends the request; the cart changes once the server answers, so the wait
        // is on CartLiveData.
        SignedIn.waitUntil("in the cart") { CartLiveData.get().value?.cartItems?.any { it.varietyId == 101 } == true }
        page.findViewById<View>(R.id.ivFavorite)!!.performClick()
        // The only visible sign that the favourite call succeeded is this toast text.
        SignedIn.waitUntil("favourite") { ShadowToast.getTextOfLatestToast() == "Added to your favourites" }

        // Share: Branch makes the link (its alias is the variety) through the stand-in; the chooser carries it.
        page.findViewById<View>(R.id.imgProductDetailShare)!!.performClick()
        // Peeks so the wait does not consume the started intent; the next line takes it.
        SignedIn.waitUntil("share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        // The started activity is a chooser whose EXTRA_INTENT is the actual share intent carrying
        // the link as its text.
        val chooser = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://links.shop.example/101", chooser.getStringExtra(Intent.EXTRA_TEXT))

        // Add to a list, then back.
        page.findViewById<View>(R.id.imgProductDetailAddToList)!!.performClick()
        SignedIn.waitUntil("add to list") { nav.currentDestination?.id == R.id.addProductToShoppingListFragment }
        // Returns to the product page so the next navigation starts from it.
        nav.popBackStack()

        // Image preview, then back.
        nav.navigate(ProductDetailFragmentDirections.actionToImagePreviewFragment("https://img.shop.test/p/101.png"))
        SignedIn.waitUntil("image preview") { SignedIn.shown(activity) is ImagePreviewFragment }
        nav.popBackStack()

        // A product with options goes through the options sheet.
        nav.safeNavigate(activity, "norberen://pdp?id=701")
        // The page for 101 is still shown until 701 loads, so the wait matches the new name's
        // ending rather than the fragment type.
        SignedIn.waitUntil("bread") { (SignedIn.shown(activity) as? ProductDetailFragment)?.view?.findViewById<TextView>(R.id.name)?.text?.endsWith("Sliced White Bread") == true }
        (SignedIn.shown(activity)!!.requireView().findViewById<CartButton>(R.id.btnCart)!!).binding.flAddCart.performClick()
        // For a product with options, the cart button opens this sheet instead of adding straight
        // away.
        SignedIn.waitUntil("options sheet") { SignedIn.shown(activity) is VarietyOptionBottomSheet }
        val options = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvOptions)!!
        SignedIn.waitUntil("options") { options.adapter?.itemCount == 1 }
        val values = SignedIn.row(options, 0).findViewById<RecyclerView>(R.id.rvOptionValues)!!
        // Picks the first value of the only option group before adding.
        SignedIn.clickable(SignedIn.row(values, 0)).performClick()
        SignedIn.shown(activity)!!.requireView().findViewById<View>(R.id.btnAddCart)!!.performClick()
        SignedIn.waitUntil("bread in the cart") { CartLiveData.get().value?.cartItems?.any { it.varietyId == 701 } == true }
        // The chosen value is stored on the cart item's metadata as one option with the single
        // value "thin".
        assertEquals(listOf("thin"), CartLiveData.get().value!!.cartItems.first { it.varietyId == 701 }.metadata!!.varietyOptions.single().values)
    }

    @Test
    fun theProductSheetAddsWithoutEmptyingTheCart() {
        SignedIn.signIn(shop)
        // Empties the cart first so the final check sees exactly the two items this test adds.
        SignedIn.call { GlobalContext.get().get<RemoveCartUseCase>().execute() }
        SignedIn.addToCart(101, 1f)
        // Uses the view model directly from Koin, with no activity or fragment involved.
        val sheet = GlobalContext.get().get<ProductViewModel>()
        sheet.getProductById(201)
        // increaseCart works on the loaded product, so it must wait until productLiveData holds
        // it.
        SignedIn.waitUntil("product") { sheet.productLiveData.value != null }
        sheet.increaseCart()
        SignedIn.waitUntil("laban in the cart") { CartLiveData.get().value?.cartItems?.any { it.varietyId == 201 } == true }
        // Both varieties remain, showing the sheet added 201 without clearing 101.
        assertEquals(listOf(101, 201), CartLiveData.get().value!!.cartItems.map { it.varietyId }.sorted())
    }

    @Test
    fun aTakenAliasStillSharesTheAliasOnTheLinkDomain() {
        val app = RuntimeEnvironment.getApplication()
        RobolectricHost.freshBranch(app)
        RobolectricHost.prepare(app)
        Robolectric.buildActivity(MainActivity::class.java).setup() // a resumed activity starts Branch's session
        // Blocks until the callback has run and returns whatever link it gave, which may be null.
        fun share(name: String): String? {
            var link: String? = null
            var done = false
            GlobalContext.get().get<BranchService>().getSharingUrl(app, hashMapOf("nav_to" to "pdp", "id" to "55"), "55", name, "", "", "Product Detail", "general", "55") { link = it; done = true }
            SignedIn.waitUntil("a link for $name") { done }
            return link
        }
        // Counted before sharing so the final check is relative to whatever earlier tests sent.
        val asked = shop.requests().count { it == "POST v1/url" }
        assertEquals("https://links.shop.example/55", share("Olive Oil"))
        // Other content under the same alias: Branch answers -105 and the app shares the alias on its own link domain.
        assertEquals("https://links.shop.example/55", share("Olive Oil 2 L"))
        // Exactly one link request per share; the second share's fallback to the alias makes no
        // extra request.
        assertEquals(asked + 2, shop.requests().count { it == "POST v1/url" })
    }

    companion object {
        /**
         * Shared by every test in the class; set in boot before any test runs.
         */
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // Both properties must be set before an app is built, since the app reads its server
            // addresses from them.
            System.setProperty("store.base.url", shop.url())
            System.setProperty("store.branch.url", shop.httpsUrl())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("store.branch.url")
            shop.stop()
        }
    }
}
