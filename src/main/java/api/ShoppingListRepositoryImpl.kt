/*
 * Wraps the blocking ShoppingListApi calls in suspend functions and turns each Result into the
 * shape the caller expects. Each public method switches to ioDispatcher, builds a request object,
 * calls execute() and then either maps the data through shoppingListMapper or replaces it with a
 * fixed value. Error results pass through unchanged. Both edit methods funnel into one private
 * helper that sends a CreateUpdateShoppingListRequest with only some of its fields filled in.
 */
package api

import app.mapper.ShoppingListMapper
import app.request.AddProductRequest
import app.request.CartItemRequest as CartItem
import app.request.CreateUpdateShoppingListRequest
import app.request.ShoppingListUpdateBody
import com.norberen.store.model.repositories.ShoppingListApi
import com.norberen.store.pojo.models.ShoppingList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2 as Result

/**
 * ioDispatcher is used by every public method through withContext, so callers may invoke them from
 * any coroutine context.
 */
class ShoppingListRepositoryImpl(
    private val apiService: ShoppingListApi,
    private val shoppingListMapper: ShoppingListMapper,
    private val ioDispatcher: CoroutineDispatcher
) : ShoppingListRepository {

    override suspend fun addProductToShoppingList(
        hashedID: String,
        varietyID: Int,
        quantity: Float,
    ): Result<Unit> = withContext(ioDispatcher) {
        // A single-item AddProductRequest is sent. A success response whose success flag is false
        // becomes Result.Error(ApiError(4)), so callers only ever see Success(Unit) when the
        // server confirmed the add.
        when (val result = apiService.addProductToShoppingList(
            hashedID,
            AddProductRequest(
                listOf(AddProductRequest.ProductItemRequest(varietyID, quantity))
            )
        ).execute()) {
            is Result.Success -> if (result.data.success) Result.Success(Unit) else Result.Error(ApiError(4))
            is Result.Error -> result
        }
    }

    /**
     * The list-returning variants rely on a shoppingListMapper.mapFrom overload that takes the
     * response data and returns List<ShoppingList>.
     */
    override suspend fun loadShoppingLists(): Result<List<ShoppingList>> = withContext(ioDispatcher) {
        when (val result = apiService.getShoppingLists().execute()) {
            is Result.Success -> Result.Success(shoppingListMapper.mapFrom(result.data))
            is Result.Error -> result
        }
    }

    /**
     * listId may be null and is forwarded to getShoppingList as it is.
     */
    override suspend fun loadShoppingList(listId: String?): Result<ShoppingList> = withContext(ioDispatcher) {
        when (val result = apiService.getShoppingList(listId).execute()) {
            is Result.Success -> Result.Success(shoppingListMapper.mapFrom(result.data))
            is Result.Error -> result
        }
    }

    override suspend fun loadList(): Result<List<ShoppingList>> = withContext(ioDispatcher) {
        when (val result = apiService.getList().execute()) {
            is Result.Success -> Result.Success(shoppingListMapper.mapFrom(result.data))
            is Result.Error -> result
        }
    }

    override suspend fun createList(name: String, isPrivate: Boolean): Result<ShoppingList> =
        withContext(ioDispatcher) {
            // Lists created here are never recipes, because isShoppingList is fixed to false.
            when (val result = apiService.createList(
                CreateUpdateShoppingListRequest(
                    name = name,
                    isPrivate = isPrivate,
                    isShoppingList = false
                )
            ).execute()) {
                is Result.Success -> Result.Success(shoppingListMapper.mapFrom(result.data))
                is Result.Error -> result
            }
        }

    /**
     * The response body is ignored, so a successful call always yields Success(true) and failure
     * only arrives as Result.Error.
     */
    override suspend fun cancelList(listId: String): Result<Boolean> = withContext(ioDispatcher) {
        when (val result = apiService.cancelList(listId).execute()) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> result
        }
    }

    override suspend fun editList(
        id: Int,
        hashedId: String,
        isPrivate: Boolean,
        name: String,
    ): Result<Boolean> = withContext(ioDispatcher) {
        // editList sends null for reveal-user and content and isShoppingList = false.
        // editShoppingList sends isShoppingList = true.
        editShoppingList(
            id, hashedId, isPrivate, null, false, name,
            null
        )
    }

    override suspend fun editShoppingList(
        id: Int,
        hashedId: String,
        isPrivate: Boolean,
        revealUser: Boolean,
        name: String,
        content: String?
    ): Result<Boolean> = withContext(ioDispatcher) {
        // This call resolves to the seven-parameter private overload rather than to this method
        // itself. It passes shouldReveal = true, which the helper sends as isShoppingList.
        editShoppingList(
            id, hashedId, isPrivate, revealUser, true, name,
            content
        )
    }

    // Shared edit request used by editList and editShoppingList; runs on the caller's context.
    private suspend fun editShoppingList(
        listId: Int,
        listHashedId: String,
        isPrivate: Boolean?,
        revealUser: Boolean?,
        shouldReveal: Boolean,
        listName: String?,
        content: String?
    ): Result<Boolean> {
        // Both public edit methods call this helper inside their own withContext. The list's
        // hashedId therefore goes both into the path argument and into the body, and execute()
        // runs on ioDispatcher.
        val response = apiService.editListShoppingList(
            listHashedId,
            CreateUpdateShoppingListRequest(
                id = listId,
                hashedId = listHashedId,
                name = listName,
                isPrivate = isPrivate,
                isRevealUser = revealUser,
                isShoppingList = shouldReveal,
                content = content,
            ),
        ).execute()
        // Any success maps to true regardless of the response data.
        return when (response) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> response
        }
    }

    override suspend fun createShoppingList(
        isPrivate: Boolean,
        revealUser: Boolean,
        name: String,
        content: String?
    ): Result<ShoppingList> = withContext(ioDispatcher) {
        // isShoppingList is not named here, so the request's default value for it is sent.
        // createList, by contrast, sets it explicitly.
        when (val result = apiService.createShoppingList(
            CreateUpdateShoppingListRequest(
                name = name,
                isPrivate = isPrivate,
                isRevealUser = revealUser,
                content = content
            )
        ).execute()) {
            is Result.Success -> Result.Success(shoppingListMapper.mapFrom(result.data))
            is Result.Error -> result
        }
    }

    /**
     * Unlike addProductToShoppingList, a false success flag is not turned into an error. It
     * arrives as Success(false), so callers must check the value.
     */
    override suspend fun addListToCart(listHashedId: String): Result<Boolean> = withContext(ioDispatcher) {
        when (val result = apiService.addListToCart(listHashedId).execute()) {
            is Result.Success -> Result.Success(result.data.success)
            is Result.Error -> result
        }
    }

    /**
     * The whole list of CartItem entries is sent in one ShoppingListUpdateBody, and the response
     * data is discarded in favour of Unit.
     */
    override suspend fun updateQuantity(listId: String, list: List<CartItem>): Result<Unit> =
        withContext(ioDispatcher) {
            when (val result = apiService.updateShoppingList(
                listId,
                ShoppingListUpdateBody(list)
            ).execute()) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> result
            }
        }

}
