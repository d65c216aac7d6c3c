/*
 * Implements the shopping-list service by forwarding each call unchanged to one of two
 * collaborators that share the simple name ShoppingListRepository. The api one handles adding
 * lists or products to the cart, cancelling, editing and quantity updates. The cart3 one handles
 * creating and loading lists. No state is kept here, and results are returned as the collaborators
 * produce them.
 */
package app.repository

import app.repository2.ShoppingListService
import app.request.CartItemRequest as CartItem

/**
 * Both parameters are typed with fully qualified names because their classes share a simple name
 * across packages.
 */
class ShoppingListRepositoryImpl(
    private val shoppingListRemoteDataSource: api.ShoppingListRepository,
    private val shoppingListRemoteMediator: app.cart3.ShoppingListRepository
) : ShoppingListService {

    override suspend fun addListToCart(listId: String) =
        shoppingListRemoteDataSource.addListToCart(listId)

    override suspend fun addProductToShoppingList(
        listId: String,
        productId: Int,
        quantity: Float,
    ) = shoppingListRemoteDataSource.addProductToShoppingList(listId, productId, quantity)

    override suspend fun cancelList(cancelShoppingId: String) =
        shoppingListRemoteDataSource.cancelList(cancelShoppingId)

    /**
     * Creation goes through the cart3 collaborator, while edits go through the api one.
     */
    override suspend fun createList(description: String, default: Boolean) =
        shoppingListRemoteMediator.createList(description, default)

    override suspend fun createShoppingList(
        default: Boolean,
        visible: Boolean,
        file: String,
        description: String
    ) =
        shoppingListRemoteMediator.createShoppingList(default, visible, file, description)

    /**
     * Unlike editList, this forwards the visible flag and a note as well.
     */
    override suspend fun editShoppingList(
        listId: Int,
        description: String,
        removeList: Boolean,
        visible: Boolean,
        file: String,
        note: String
    ) =
        shoppingListRemoteDataSource.editShoppingList(
            listId,
            description,
            removeList,
            visible,
            file,
            note
        )

    override suspend fun loadList()= shoppingListRemoteMediator.loadList()

    override suspend fun loadShoppingList(id: String?) =
        shoppingListRemoteMediator.loadShoppingList(id)

    override suspend fun loadShoppingLists() =
        shoppingListRemoteMediator.loadShoppingLists()

    /**
     * CartItem is the import alias for CartItemRequest.
     */
    override suspend fun updateQuantity(listId: String, updatedItems: List<CartItem>) =
        shoppingListRemoteDataSource.updateQuantity(listId, updatedItems)

    override suspend fun editList(
        listId: Int,
        description: String,
        removeList: Boolean,
        file: String
    ) =
        shoppingListRemoteDataSource.editList(listId, description, removeList, file)
}
