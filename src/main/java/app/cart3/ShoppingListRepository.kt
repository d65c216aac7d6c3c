/*
 * Declares suspending operations for loading one or all shopping lists and for creating a list,
 * each returning its outcome wrapped in the network Result type.
 */
package app.cart3

import com.norberen.store.pojo.models.ShoppingList
import network.Result2 as Result

interface ShoppingListRepository {
    suspend fun loadShoppingLists(): Result<List<ShoppingList>>
    suspend fun loadList():Result<List<ShoppingList>>
    suspend fun loadShoppingList(listId: String?):Result<ShoppingList>
    suspend fun createShoppingList(
        isDefault: Boolean,
        isShared: Boolean,
        name: String,
        note: String
    ): Result<ShoppingList>

    suspend fun createList(listName: String, isDefault: Boolean):Result<ShoppingList>
}
