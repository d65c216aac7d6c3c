/*
 * Checks shopping-list rules by calling Koin-provided view models, services and use cases
 * directly, with no activity, against a BackendStub started once for the class. Asynchronous
 * results are awaited by polling LiveData or events with SignedIn helpers. Service calls that need
 * a session run inside SignedIn.call after signIn.
 */
package com.norberen.store.ui.fragments.shoppingList

import app.listedit.ListEditViewModel
import app.repository2.ShoppingListService
import app.usecase.AddShoppingListToCartUseCase
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.awaitEvent
import navigation2.ShoppingListViewModel
import network.Result2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import shoppinglistform.ShoppingListFormViewModel

/** The shopping-list rules: a list needs a name, quantities and the total, and a whole list into the cart. */
@RunWith(RobolectricTestRunner::class)
class ListRulesTest {

    /**
     * Throws ClassCastException on a Failure, so an unexpected error fails the test where it
     * happens.
     */
    private fun <T> ok(result: Result2<T>) = (result as Result2.Success).data

    @Test
    fun aListWithoutANameIsNotSent() {
        SignedIn.signIn(shop)
        val sent = shop.requests().size
        val recipe = GlobalContext.get().get<ShoppingListFormViewModel>().apply { create("", "steps", false, false) }
        assertEquals(R.id.etName to R.string.error_field_required, recipe.formValidation.awaitEvent("the name error"))
        val myList = GlobalContext.get().get<ListEditViewModel>().apply { create("", false) }
        assertEquals(R.id.etName to R.string.error_field_required, myList.getFormValidation().awaitEvent("the name error"))
        assertEquals(sent, shop.requests().size)
    }

    @Test
    fun quantitiesMoveTheTotalAndMinusAtOneRemovesTheProduct() {
        SignedIn.signIn(shop)
        val lists = GlobalContext.get().get<ShoppingListService>()
        val list = SignedIn.call {
            ok(lists.createShoppingList(false, false, "Breakfast", "")).also {
                lists.addProductToShoppingList(it.hashedId, 101, 1f)
                lists.addProductToShoppingList(it.hashedId, 301, 1f)
            }
        }
        val details = GlobalContext.get().get<ShoppingListViewModel>()
        details.getProducts(list.hashedId)
        SignedIn.waitUntil("the total") { details.totalAmount.value == 21.45 }
        details.increaseQuantity(list.hashedId, 101)
        SignedIn.waitUntil("the total after plus") { details.totalAmount.value == 27.95 }
        details.decreaseQuantity(list.hashedId, 301)
        SignedIn.waitUntil("301 gone") { details.shoppingList.value?.listItems?.map { it.variety } == listOf(101) }
        assertEquals(2f, details.shoppingList.value!!.listItems.single().quantity)
    }

    @Test
    fun aWholeListGoesIntoTheCartOneOfEach() {
        SignedIn.signIn(shop)
        val recipe = SignedIn.call { ok(GlobalContext.get().get<ShoppingListService>().loadShoppingLists()) }.first { it.name == "Pancakes" }
        val cart = SignedIn.call { ok(GlobalContext.get().get<AddShoppingListToCartUseCase>().execute(recipe.hashedId)) }
        assertEquals(setOf(101 to 1f, 301 to 1f), cart.cartItems.map { it.product.varietyId to it.quantity }.toSet())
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
