/*
 * Declares suspend shopping-list operations, each returning a Result2. They cover loading lists,
 * creating and editing them, changing item quantities, and adding a list to the cart or cancelling
 * it. CartItemRequest is imported under the alias CartItem, so updateQuantity takes request
 * objects rather than domain items.
 */
package api

import app.request.CartItemRequest as CartItem
import com.norberen.store.pojo.models.ShoppingList
import network.Result2

interface ShoppingListRepository {
    suspend fun loadShoppingLists(): Result2<List<ShoppingList>>
    /**
     * Takes a nullable id, while the other methods take a non-null String or Int id.
     */
    suspend fun loadShoppingList(shoppingListId: String?): Result2<ShoppingList>
    suspend fun addProductToShoppingList(shoppingListId: String, productVariationId: Int, quantity: Float): Result2<Unit>
    suspend fun loadList(): Result2<List<ShoppingList>>
    suspend fun createShoppingList(isDroplyService: Boolean, isMe: Boolean, listName: String,listDesc: String?,):
            Result2<ShoppingList>

    suspend fun updateQuantity(shoppingListId: String, items: List<CartItem>): Result2<Unit>

    suspend fun addListToCart(shoppingListId: String): Result2<Boolean>
    suspend fun cancelList(shoppingListId: String): Result2<Boolean>

    suspend fun createList(shoppingListName: String, isShared: Boolean): Result2<ShoppingList>
    suspend fun editList(
        shoppingListId: Int,
        name: String,
        isShared: Boolean,
        description: String
    ): Result2<Boolean>

    suspend fun editShoppingList(
        shoppingListId: Int,
        listName: String,
        isDroplyService: Boolean,
        isMe: Boolean,
        listDesc: String,
        listNote: String?
    ): Result2<Boolean>
}
