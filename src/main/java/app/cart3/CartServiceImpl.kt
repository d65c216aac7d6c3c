/*
 * Wraps the remote repository's cart calls. Every method switches to the injected dispatcher,
 * forwards its arguments unchanged and passes the result through handleCartResult. For a
 * successful cart, that helper sets the default size from the local repository on weighted
 * varieties in both cartItems and collection products.
 */
package app.cart3

import api.CartRepository
import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import com.norberen.store.pojo.models.CartProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class CartServiceImpl(
    private val cartRemoteDataSource: CartRepository,
    private val cartLocalDataSource: app.repository3.CartRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : CartService {
    // Applies the locally stored default size to the weighted cart items and collection products
    private suspend fun handleCartResult(result: Result2<Cart>): Result2<Cart> {
        // Any result that is not a Success is returned as is, so failures skip the local lookup
        // and the size defaults.
        val cart=result as? Result2.Success ?: return result
        // Read once per successful result, so every weighted item in this cart gets the same
        // default size.
        val defaultWeightedSize = cartLocalDataSource.getDefaultWeightedSize()

        cart.data.cartItems.filter { it.product.isWeighted }

            .forEach { it.variety.setDefaultSelectedSize(defaultWeightedSize) }

        // Gathers the products of all collections into one flat list. With no collections the list
        // stays empty and the loop below does nothing.
        val cartCollectionProducts = mutableListOf<CartProduct>()
        cart.data.collections.forEach { cartCollectionProducts.addAll(it.products) }

        // Collection products carry isWeighted themselves, whereas cart items are checked through
        // their product.
        cartCollectionProducts.filter { it.isWeighted }
            .forEach { it.variety.setDefaultSelectedSize(defaultWeightedSize) }

        // Returns the same Success object that came in rather than building a new one.
        return cart
    }

    override suspend fun addToCart(
        deviceId: String?, varietyId: Int, quantity: Float, selectedSize: Float,
        substitutes: List<Int>?, varietyOptions: List<VarietyOption>?, barcode: String?, action: String?,
        pageName: String?, bannerAquisitionUrl: String?
    ) = withContext(defaultDispatcher) {
        handleCartResult(cartRemoteDataSource.addToCart(deviceId,
            varietyId, quantity, selectedSize, substitutes, varietyOptions, barcode, action, pageName, bannerAquisitionUrl))
    }

    override suspend fun addToCart(
        deviceId: String?, cartBatchUpdates: List<CartBatchUpdate>?,
        action: String?, pageName: String?, bannerAquisitionUrl: String?
    ) = withContext(defaultDispatcher) {
        return@withContext handleCartResult(cartRemoteDataSource.addToCart(
            deviceId, cartBatchUpdates, action, pageName, bannerAquisitionUrl))
    }

    override suspend fun allowSubstitutions(allow: Boolean) = withContext(defaultDispatcher) {
        handleCartResult(cartRemoteDataSource.allowSubstitutions(allow))
    }

    override suspend fun deleteCart(cartId: Int) = withContext(defaultDispatcher) {
        handleCartResult(cartRemoteDataSource.deleteCart(cartId))
    }

    override suspend fun deleteCartItem(cartItemId: Int): Result2<Cart> = withContext(defaultDispatcher) {
        handleCartResult(cartRemoteDataSource.deleteCartItem(cartItemId))
    }

    override suspend fun deleteCartItems(cartItemIds: List<Int>?) = withContext(defaultDispatcher) {
        handleCartResult(cartRemoteDataSource.deleteCartItems(cartItemIds))
    }

    override suspend fun getCart(deviceId: String?, isCartList: Boolean)= withContext(defaultDispatcher) {
        handleCartResult(cartRemoteDataSource.getCart(deviceId, isCartList))
    }
}
