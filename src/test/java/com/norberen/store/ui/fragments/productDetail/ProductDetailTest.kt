package com.norberen.store.ui.fragments.productDetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CartLiveData
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J18: the product page: details, promotions, image preview, add to cart, favourite, add to a list, options sheet. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun productPageActs() {
        SignedIn.signIn(shop)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        val nav = SignedIn.navHost(activity).navController
        nav.safeNavigate(activity, "norberen://pdp?id=101")
        SignedIn.waitUntil("product page") { SignedIn.shown(activity) is ProductDetailFragment }
        val page = SignedIn.shown(activity)!!.requireView()
        SignedIn.waitUntil("details") { page.findViewById<TextView>(R.id.name)?.text?.toString() == "Farm Fresh - Fresh Milk" }
        val promotions = page.findViewById<RecyclerView>(R.id.rvComplexPromotion)!!
        SignedIn.waitUntil("promotion") { promotions.adapter?.itemCount == 1 }

        // Add to cart, favourite.
        (page.findViewById<CartButton>(R.id.btnCart)!!).binding.flAddCart.performClick()
        SignedIn.waitUntil("in the cart") { CartLiveData.get().value?.cartItems?.any { it.varietyId == 101 } == true }
        page.findViewById<View>(R.id.ivFavorite)!!.performClick()
        SignedIn.waitUntil("favourite") { ShadowToast.getTextOfLatestToast() == "Added to your favourites" }

        // Add to a list, then back.
        page.findViewById<View>(R.id.imgProductDetailAddToList)!!.performClick()
        SignedIn.waitUntil("add to list") { nav.currentDestination?.id == R.id.addProductToShoppingListFragment }
        nav.popBackStack()

        // Image preview, then back.
        nav.navigate(ProductDetailFragmentDirections.actionToImagePreviewFragment("https://img.shop.test/p/101.png"))
        SignedIn.waitUntil("image preview") { SignedIn.shown(activity) is ImagePreviewFragment }
        nav.popBackStack()

        // A product with options goes through the options sheet.
        nav.safeNavigate(activity, "norberen://pdp?id=701")
        SignedIn.waitUntil("bread") { (SignedIn.shown(activity) as? ProductDetailFragment)?.view?.findViewById<TextView>(R.id.name)?.text?.endsWith("Sliced White Bread") == true }
        (SignedIn.shown(activity)!!.requireView().findViewById<CartButton>(R.id.btnCart)!!).binding.flAddCart.performClick()
        SignedIn.waitUntil("options sheet") { SignedIn.shown(activity) is VarietyOptionBottomSheet }
        val options = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvOptions)!!
        SignedIn.waitUntil("options") { options.adapter?.itemCount == 1 }
        val values = SignedIn.row(options, 0).findViewById<RecyclerView>(R.id.rvOptionValues)!!
        SignedIn.clickable(SignedIn.row(values, 0)).performClick()
        SignedIn.shown(activity)!!.requireView().findViewById<View>(R.id.btnAddCart)!!.performClick()
        SignedIn.waitUntil("bread in the cart") { CartLiveData.get().value?.cartItems?.any { it.varietyId == 701 } == true }
        assertEquals(listOf("thin"), CartLiveData.get().value!!.cartItems.first { it.varietyId == 701 }.metadata!!.varietyOptions.single().values)
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            com.norberen.store.testing.RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
