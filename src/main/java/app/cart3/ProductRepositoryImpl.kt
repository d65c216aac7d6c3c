/*
 * Fetches products from a remote source and, on success, sets default weighted sizes read from a
 * local store on them before returning. Each public method switches to the injected dispatcher,
 * calls the remote source, then changes the returned products in place; failures come back
 * untouched. Single-product lookups go through getProductWithWeightedSizes, which also builds the
 * weighted size list for the main product and reaches into promotion groups and placements. The
 * list lookup only sets the default size on weighted entries.
 */
package app.cart3

import com.norberen.store.pojo.models.CartProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.repository3.SearchRepository
import app.model2.ProductList
import app.model2.ProductWeight
import network.Result2 as Result
import network.isSuccess
import network.value
import api.ProductRepository as ProductRemoteDataSource

class ProductRepositoryImpl(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val productLocalDataSource: SearchRepository,

    private val defaultDispatcher: CoroutineDispatcher
) : ProductRepository {
    // Applies the first stored weight as default size to the product, its weighted
    // promotion products and its weighted placement products.
    private suspend fun getProductWithWeightedSizes(result: Result<CartProduct>): Result<CartProduct> {
        return when (result) {
            is Result.Success<CartProduct> -> {
                val size = productLocalDataSource.getWeightedSizes()
                // getWeightedSizes must return at least one entry, since index 0 is read before
                // checking whether any product is weighted.
                val defaultSize = size[0]
                val cartProduct = result.data
                if (cartProduct.variety.wighted) {
                    val variety = cartProduct.variety
                    variety.setDefaultSelectedSize(defaultSize)
                    // Builds one entry per stored size, each pairing the variety's own size and
                    // price with that size; three stored sizes give three entries with identical
                    // size and price.
                    val weightedSize = ArrayList<ProductWeight>(size.size)
                    size.forEach {
                        weightedSize.add(
                            ProductWeight(
                                variety.size,
                                variety.price,
                                it
                            )
                        )
                    }
                    variety.weightedSizes = weightedSize
                }
                val complexPromotionGroups =
                    cartProduct.variety.complexPromotions.flatMap { it.groups }
                // Promotion products are gathered across every group of every complex promotion,
                // so one product may appear more than once.
                val products = complexPromotionGroups.flatMap { it.product }
                val complexProducts: List<CartProduct> =
                    products.filter { it.isWeighted }
                complexProducts.forEach {
                    it.variety.setDefaultSelectedSize(defaultSize)
                }
                // A null placements list yields null here, and the block below is skipped.
                val placementProducts = cartProduct.placements?.flatMap { collection ->
                    collection.products
                }
                if (placementProducts != null) {
                    val pProducts: List<CartProduct> =
                        placementProducts.filter { it.isWeighted }
                    pProducts.forEach {
                        it.variety.setDefaultSelectedSize(defaultSize)
                    }
                }
                // The original Success is returned because its products were changed in place.
                result
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun getProductByBarcode(
        barcode: String
    ): Result<CartProduct> = withContext(defaultDispatcher) {
        val result = productRemoteDataSource.getProductByBarcode(barcode)
        getProductWithWeightedSizes(result)
    }

    override suspend fun getProductById(
        id: Int,
        skipAvailability: Boolean
    ): Result<CartProduct> = withContext(defaultDispatcher) {
        val result = productRemoteDataSource.getProductById(id, skipAvailability)
        getProductWithWeightedSizes(result)
    }

    override suspend fun getProductList(queryMap: HashMap<String, Any>): Result<ProductList> =
        withContext(defaultDispatcher) {
            val result = productRemoteDataSource.getProductList(queryMap)
            // Failures pass through without reading the local store.
            if (!result.isSuccess) {
                result
            } else {
                // Unlike the single-product path, weightedSizes is not rebuilt here; only the
                // default size is set.
                val defaultSize = productLocalDataSource.getWeightedSizes()[0]
                val productList = result.value
                val data = productList.products
                val weightedProducts: List<CartProduct> = data.filter { it.isWeighted }
                weightedProducts.forEach { it.variety.setDefaultSelectedSize(defaultSize) }
                result
            }
        }
}
