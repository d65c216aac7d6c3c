package app.usecase

import app.repository2.ProductService
import com.norberen.store.pojo.models.CartProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import network.Result2

class GetProductUseCase(
    private val productRepository: ProductService,
    private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend fun getProductByBarcode(productBarCode: String): Result2<CartProduct> {

        // The barcode lookup only supplies the varietyId; the full product and express tag are
        // then fetched by id.
        return when (val productResult = productRepository.getProductByBarcode(productBarCode)) {
            is Result2.Success -> getProductById(productResult.data.varietyId)
            is Result2.Failure -> productResult
        }
    }

    /**
     * its making two api calls, one for product detail and another for getting the express delivery tag
     * Then it combine all the response together, and insert the required data in the final response.
     */
    private suspend fun <T> getProduct(work: suspend () -> Result2<T>): Result2<T> {
        return supervisorScope {
            val expressTagDeferred = async { expressDeliveryTimeTagUseCase.execute() }
            val productDetailDeferred = async { work() }

            val productResult = productDetailDeferred.await()
            val expressTimeTagResult = expressTagDeferred.await()

            // If the express tag request fails, the product result is still returned unchanged,
            // just without express info; only a failed product request yields a failure.
            if (productResult is Result2.Success && expressTimeTagResult is Result2.Success) {
                withContext(defaultDispatcher) {
                    // The only caller passes a CartProduct result, so this cast holds.
                    val product = productResult.data as CartProduct

                    product.variety.expressInfo = expressTimeTagResult.data
                    // Products nested in placements get the same tag; null placements are skipped.
                    product.placements?.flatMap { it -> it.products }?.forEach {
                        it.variety.expressInfo = expressTimeTagResult.data
                    }
                }

                productResult
            } else
                productResult
        }
    }

    suspend fun getProductById(
        varietyId: Int, skipAvailability: Boolean = false
    ): Result2<CartProduct> {
        return getProduct { productRepository.getProductById(varietyId, skipAvailability) }
    }
}
