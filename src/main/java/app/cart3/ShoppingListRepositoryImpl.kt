/*
 * Wraps a remote shopping-list source so that lists it returns have their weighted items' default
 * selected size set from a locally stored value. Each public method switches to the injected
 * dispatcher, calls the matching remote method and, on success, passes the items to the private
 * helper. The helper changes the items in place, and the same result object is then returned, so
 * failures pass through untouched.
 */
package app.cart3

import api.ShoppingListRepository as ShoppingListRemoteDataSource
import app.repository3.DefaultSizeSource
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.pojo.models.ShoppingListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class ShoppingListRepositoryImpl constructor (
    private val shoppingListRemoteDataSource: ShoppingListRemoteDataSource,
    private val shoppingListLocalDataSource: DefaultSizeSource,
    private val defaultDispatcher: CoroutineDispatcher,
    ): ShoppingListRepository {

    // Applies the locally stored default weighted size to every weighted item.
    private suspend fun getShoppingListItemsWithWeightedSize(list: List<ShoppingListItem>){
        // Read once per call, even when no item is weighted.
        val defaultWeightedSize = this.shoppingListLocalDataSource.getDefaultWeightedSize()
        // Changes the item objects themselves, so a new list built from them still updates the
        // items inside the caller's result.
        list.filter { it.wighted }.forEach { it.defaultSelectedSize =  defaultWeightedSize.toFloat()}
    }

    override suspend fun createList(name: String, isPrivate: Boolean): Result2<ShoppingList> =
        withContext(defaultDispatcher){
             // Only success results are touched; `it` is returned either way, now holding the
             // updated items.
             shoppingListRemoteDataSource.createList(name,isPrivate).let {
                 if(it is Result2.Success){
                     getShoppingListItemsWithWeightedSize(it.data.listItems)
                 }
                 it
             }
        }

    override suspend fun createShoppingList(
        isPrivate: Boolean,
        revealUser: Boolean,
        name: String,
        content: String
    ): Result2<ShoppingList> = withContext(defaultDispatcher){
        shoppingListRemoteDataSource.createShoppingList(isPrivate,revealUser,name,content).let {
            if(it is Result2.Success){
                getShoppingListItemsWithWeightedSize(it.data.listItems)
            }
            it
        }
    }

    override suspend fun loadList(): Result2<List<ShoppingList>> = withContext(defaultDispatcher){
        val loadList = shoppingListRemoteDataSource.loadList()
        when (loadList) {
            is Result2.Success -> {
                // Items from every list go into one list so the local size is read once rather
                // than once per shopping list.
                val list = mutableListOf<ShoppingListItem>()
                loadList.data.forEach {
                    list.addAll(it.listItems)
                }
                getShoppingListItemsWithWeightedSize(list)
            }
            is Result2.Failure -> {}
        }
        // Returned unchanged, since the updates were made inside its items.
        loadList
    }

    override suspend fun loadShoppingList(listId: String?): Result2<ShoppingList> =
        withContext(defaultDispatcher){
            shoppingListRemoteDataSource.loadShoppingList(listId).let {
                if(it is Result2.Success){
                    getShoppingListItemsWithWeightedSize(it.data.listItems)
                }
                it
            }
        }

    override suspend fun loadShoppingLists(): Result2<List<ShoppingList>> =
        withContext(defaultDispatcher){
        shoppingListRemoteDataSource.loadShoppingLists().let {
            if(it is Result2.Success){
                // Same flattening as in loadList, so all lists share one lookup of the default
                // size.
                val list = mutableListOf<ShoppingListItem>()
                it.data.forEach {
                    list.addAll(it.listItems)
                }
                getShoppingListItemsWithWeightedSize(list)
            }
            it
        }
    }
}
