/*
 * Loads the substitutes for a product and marks each one whose variety id is in the caller's
 * selected list.
 */
package app.usecase

import app.repository2.ProductService
import com.norberen.store.pojo.models.CartProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class ProductSubstitutesUseCase(
    private val productRepository: ProductService,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend fun execute(
        productId: Int,
        selectedSubstituteIds: List<Int>
    ): Result2<List<CartProduct>> {
        val result = productRepository.getProductSubstitutes(productId)
        return when (result) {
            is Result2.Success -> {
                // The marking loop runs on the injected dispatcher. onEach changes the fetched
                // items in place and returns that same list.
                withContext(defaultDispatcher) {
                    val cartProductList = result.data.onEach {
                        // Each substitute is checked against the selected ids with a linear scan,
                        // so an empty selection leaves every item unselected.
                        it.isSelected = it.varietyId in selectedSubstituteIds
                    }
                    Result2.Success(cartProductList)
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }
}
