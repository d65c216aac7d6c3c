/*
 * Sends cart operations to the API and converts each reply into a domain Cart or a failure. Every
 * cart-returning method builds a request, switches to the injected IO dispatcher, calls execute()
 * on the API result and passes it through handleCartResult, so all of them share the same success
 * and error rules. getCartMaxSubTotal differs: it reads a checkout limit from a config endpoint,
 * awaits it and never switches dispatcher. The repository keeps no state beyond its three
 * constructor dependencies, so its calls need no particular order.
 */
package api

import app.mapper.CartMapper
import app.model.CartResponse
import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import app.request.AddToCartRequest
import app.request.BatchAddToCartRequest
import app.request.CartItemRequest
import app.request.SubstitutesBody
import app.request.VarietyOptionRequest
import com.norberen.store.model.repositories.CartApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class CartRepository2(
    internal val apiService: CartApi,
    private val cartMapper: CartMapper,
    private val ioDispatcher: CoroutineDispatcher
) : CartRepository {

    /**
     * A Success counts only when status is exactly true, so a null status also becomes the code 4
     * failure. On success the cart entity and its collections go to the mapper together. A Failure
     * is returned unchanged, keeping its original error.
     */
    private fun handleCartResult(
        result: Result2<CartResponse>
    ): Result2<Cart> {
        return when (result) {
            is Result2.Success -> {
                if (result.data.status == true) {
                    val cart = cartMapper.mapFrom(
                        result.data.data.cartEntity, result.data.data.collections
                    )
                    Result2.Success(cart)
                } else {
                    // Error code 4 for a response that reports a failed status
                    Result2.Failure(ApiError(4))
                }
            }

            is Result2.Failure -> result
        }
    }

    /**
     * Sends a single item, carrying every item-level field the caller supplies (options, barcode,
     * substitutes, banner URL), inside one AddToCartRequest.
     */
    override suspend fun addToCart(
        deviceId: String?,
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        substitutes: List<Int>?,
        varietyOptions: List<VarietyOption>?,
        barcode: String?,
        action: String?,
        pageName: String?,
        bannerAquisitionUrl: String?
    ): Result2<Cart> = withContext(ioDispatcher) {
        return@withContext handleCartResult(
            apiService.addToCart(
                AddToCartRequest(
                    deviceId = deviceId,
                    action = action,
                    pageName = pageName,
                    cartItem = CartItemRequest(
                        varietyId = varietyId,
                        quantity = quantity,
                        selectedSize = selectedSize,
                        varietyOptionsRequest = varietyOptions?.map {
                            // Only the name and values are sent. A null varietyOptions stays null rather
                            // than becoming an empty list.
                            VarietyOptionRequest(
                                name = it.name,
                                values = it.values
                            )
                        },
                        bannerAquisitionUrl = bannerAquisitionUrl,
                        barcode = barcode,
                        substitutes = substitutes
                    )
                )
            ).execute()
        )
    }

    /**
     * The config key is sent as a literal string. A missing data or configEntity fails with code
     * 4, while an entity whose cartMaxSubTotalCheckout is null yields Success(0.0). For example,
     * an entity holding 150.0 gives Success(150.0).
     */
    override suspend fun getCartMaxSubTotal(): Result2<Double> {
        val result = apiService.getCartMaxSubTotal("cart_max_subtotal_checkout").await()
        return when (result) {
            is Result2.Success -> {
                val data = result.data.data?.configEntity

                if (data != null) {
                    Result2.Success(data.cartMaxSubTotalCheckout ?: 0.0)
                } else {
                    Result2.Failure(ApiError(4))
                }
            }

            is Result2.Failure -> result
        }
    }

    /**
     * Batch variant. Each update becomes a CartItemRequest holding only varietyId, quantity and
     * selectedSize, so options, barcode and substitutes are not sent here.
     */
    override suspend fun addToCart(
        deviceId: String?,
        cartBatchUpdates: List<CartBatchUpdate>?,
        action: String?,
        pageName: String?,
        bannerAquisitionUrl: String?
    ): Result2<Cart> = withContext(ioDispatcher) {
        return@withContext handleCartResult(
            apiService.addToCart(
                BatchAddToCartRequest(
                    deviceId = deviceId,
                    action = action,
                    pageName = pageName,
                    cartItems = cartBatchUpdates?.map {
                        // The same bannerAquisitionUrl is copied into every item of the batch. A
                        // null cartBatchUpdates leaves cartItems null rather than sending an empty
                        // list.
                        CartItemRequest(
                            varietyId = it.varietyId,
                            quantity = it.quantity,
                            selectedSize = it.selectedSize,
                            bannerAquisitionUrl = bannerAquisitionUrl
                        )
                    }
                )
            ).execute()
        )
    }

    /**
     * Sends only the allowSubstitutes flag, and the reply is mapped to the updated cart like any
     * other cart call.
     */
    override suspend fun allowSubstitutions(allow: Boolean): Result2<Cart> =
        withContext(ioDispatcher) {
            return@withContext handleCartResult(
                apiService.updateSubstitutes(
                    SubstitutesBody(
                        allowSubstitutes = allow
                    )
                ).execute()
            )
        }

    /**
     * Removes the whole cart identified by cartId. The returned Cart is whatever the server
     * reports afterwards.
     */
    override suspend fun deleteCart(cartId: Int): Result2<Cart> =
        withContext(ioDispatcher) {
            return@withContext handleCartResult(
                apiService.deleteCart(cartId).execute()
            )
        }

    /**
     * Removes a single line by its id and returns the mapped cart the server sends back.
     */
    override suspend fun deleteCartItem(cartItemId: Int): Result2<Cart> =
        withContext(ioDispatcher) {
            return@withContext handleCartResult(
                apiService.deleteCartItem(cartItemId).execute()
            )
        }

    override suspend fun deleteCartItems(cartItemIds: List<Int>?): Result2<Cart> =
        withContext(ioDispatcher) {
            // The ids travel as one comma-separated string: [3, 7, 12] becomes "3,7,12". A null
            // list passes null through.
            return@withContext handleCartResult(
                apiService.deleteCartItems(cartItemIds?.joinToString(",")).execute()
            )
        }

    /**
     * Passes deviceId and isCartList straight to the API and maps the reply through the shared
     * handler.
     */
    override suspend fun getCart(deviceId: String?, isCartList: Boolean): Result2<Cart> =
        withContext(ioDispatcher) {
            return@withContext handleCartResult(
                apiService.getCart(deviceId, isCartList).execute()
            )
        }
}
