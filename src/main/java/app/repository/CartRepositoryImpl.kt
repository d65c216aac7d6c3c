package app.repository

import api.CartRepository as CartRemoteDataSource
import app.cart3.CartService
import app.error.UiState
import app.repository3.CartRepository as CartLocalDataSource
import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import app.repository2.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.Result2 as Result
import network.getValue
import network.isSuccess

/**
 * Concrete implementation of [CartRepository] interface.
 *
 * - Implements source-of-truth strategy for data flow from [CartRemoteDataSource] and [CartLocalDataSource].
 * - Handles [UiState] of the request and fetches data accordingly.
 *
 * @property cartRemoteDataSource - Data source to fetch data from remote data source i.e. API/Backend
 * @property cartRemoteMediator - Handles cart operations against the remote data source.
 * @property cartLocalDataSource - Data source to fetch data from the local cache.
 * */
class CartRepositoryImpl(
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val cartRemoteMediator: CartService,
    private val cartLocalDataSource: CartLocalDataSource
) : CartRepository {

    /**
     * Single-item add. It goes straight to the remote service and does not touch the local cache
     * here.
     */
    override suspend fun addToCart(
        productId: String?,
        quantity: Int,
        uomQty: Float,
        price: Float,
        variety: List<Int>?,
        varietyData: List<VarietyOption>?,
        uomId: String?,
        from: String?,
        storeId: String?,
        slot: String?
    ): Result<Cart> {

        // Fetching Cart from Remote
        return cartRemoteMediator.addToCart(
            productId,
            quantity,
            uomQty,
            price, variety,
            varietyData,
            uomId,
            from,
            storeId,
            slot
        )
    }

    override suspend fun getCart(
        storeId: String?,
        state: UiState,
        showLoadingBar: Boolean,
    ): Result<Cart> {

        // The state picks the source: Loading prefers the cache, Ready reads only the cache, and
        // Empty or Failed always go to the network.
        when (state) {
            UiState.Loading -> {
                // Try fetching from Cache first
                val cachedCartResult = cartLocalDataSource.getCachedCart()

                // Any non-success cache result, including a miss, falls through to the network
                // fetch below.
                if (cachedCartResult is Result.Success) {
                    return cachedCartResult
                }
            }
            // A cache failure is returned as-is here, with no network fallback in this state.
            UiState.Ready -> return cartLocalDataSource.getCachedCart()

            UiState.Empty, UiState.Failed -> return cartRemoteMediator.getCart(storeId, showLoadingBar)
        }

        // If the cache has no cart, fetch from Network
        return cartRemoteMediator.getCart(storeId, showLoadingBar)

    }

    /**
     * Batch variant that applies one action to a list of items in a single remote call.
     */
    override suspend fun addToCart(
        action: String,
        cartItems: List<CartBatchUpdate>?,
        storeId: String?,
        promo: String?,
        sub: String?,
    ): Result<Cart> {
        return cartRemoteMediator.addToCart(
            action,
            cartItems,
            storeId,
            promo,
            sub
        )
    }

    override suspend fun allowSubstitutions(allow: Boolean): Result<Cart> {
        return cartRemoteMediator.allowSubstitutions(allow)
    }

    override suspend fun clearCartCache() {
        cartLocalDataSource.clearCartCache()
    }

    override suspend fun deleteCart(cartId: Int): Result<Cart> {
        return cartRemoteMediator.deleteCart(cartId)
    }

    override suspend fun deleteCartItem(itemId: Int): Result<Cart> {
        return cartRemoteMediator.deleteCartItem(itemId)
    }

    override suspend fun deleteCartItems(cartItems: List<Int>): Result<Cart> {
        return cartRemoteMediator.deleteCartItems(cartItems)
    }

    override suspend fun getCachedCart(): Result<Cart> {
        return cartLocalDataSource.getCachedCart()
    }

    /**
     * Emits the cached value first, then at most one refreshed value. A failed network call leaves
     * the cached value as the only emission.
     */
    override suspend fun getCartMaxSubTotal(): Flow<Double> {
        return flow {
            // Step 1: Emit local value immediately (offline-first)
            emit(cartLocalDataSource.getCartMaxSubTotal())

            // Step 2: Fetch from network
            val networkCall = cartRemoteDataSource.getCartMaxSubTotal()
            // Step 3: Update local cache and emit new value
            if (networkCall.isSuccess()) {
                val newValue = networkCall.getValue()
                cartLocalDataSource.setCartMaxSubTotal(newValue)
                // Reads the cache again after writing, so the emitted value is whatever the local
                // source now holds.
                emit(cartLocalDataSource.getCartMaxSubTotal())
            } else {
                return@flow
            }
        }
    }

    override suspend fun getGuestUserCartMessage(): Result<String> {
        return cartLocalDataSource.getGuestUserCartMessage()
    }
}
