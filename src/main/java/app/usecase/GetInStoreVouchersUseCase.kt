/*
 * Loads in-store vouchers for a category and wraps each one as a VoucherListItem.Item, doing the
 * mapping on the injected dispatcher; failures pass through untouched.
 */
package app.usecase

import app.model2.VoucherListItem
import app.repository2.ProductService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class GetInStoreVouchersUseCase(
    private val productRepository: ProductService,
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend fun execute(categoryId: Int): Result2<List<VoucherListItem.Item>> {

        return when (val result = productRepository.getInStoreVouchers(categoryId)) {
            is Result2.Success -> {
                // Only the list mapping moves to defaultDispatcher; the repository call runs in
                // the caller's context.
                withContext(defaultDispatcher) {
                    Result2.Success(
                        result.data.map {
                            VoucherListItem.Item(it)
                        }
                    )
                }
            }
            is Result2.Failure -> result
        }
    }
}
