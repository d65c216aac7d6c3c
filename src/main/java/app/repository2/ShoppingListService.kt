/*
 * Declares shopping-list operations: loading lists, creating, editing and cancelling them, adding
 * products, updating quantities and moving a whole list into the cart. List ids are Strings in
 * most calls but Int in editList and editShoppingList, so callers must convert between the two.
 * Two create and edit variants exist; the Shopping versions add sharing, a description or a
 * picture id.
 */
package app.repository2

import app.request.CartItemRequest as CartItem
import com.norberen.store.pojo.models.ShoppingList
import network.Result2

interface ShoppingListService {

    suspend fun loadList(): Result2<List<ShoppingList>>
    suspend fun loadShoppingLists(): Result2<List<ShoppingList>>
    /**
     * listId is nullable here, unlike in the other list calls.
     */
    suspend fun loadShoppingList(listId: String?): Result2<ShoppingList>
    suspend fun createList(name: String, isDefault: Boolean): Result2<ShoppingList>
    suspend fun editList(listId: Int, name: String, isDefault: Boolean, description: String): Result2<Boolean>
    suspend fun cancelList(listId: String): Result2<Boolean>
    suspend fun addListToCart(listId: String): Result2<Boolean>
    suspend fun createShoppingList(isDefault: Boolean, isShared: Boolean, name: String, description: String): Result2<ShoppingList>
    suspend fun editShoppingList(listId: Int,name: String, isDefault: Boolean, isShared: Boolean, description: String,pictureId:String): Result2<Boolean>
    /**
     * The quantity is a Float, so fractional amounts can be sent.
     */
    suspend fun addProductToShoppingList(listId: String, productId: Int, quantity: Float): Result2<Unit>
    suspend fun updateQuantity(listId: String, items: List<CartItem>):Result2<Unit>
}
