/*
 * Loads a user's online vouchers and wraps each one as a list item, passing any repository failure
 * back unchanged.
 */
package app.usecase

import app.model2.VoucherListItem
import app.repository2.ProductService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class VoucherListUseCase(
    private val productRepository: ProductService,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun execute(userId: Int): Result2<List<VoucherListItem.Item>> {
        return when (val result = productRepository.getOnlineVouchers(userId)) {
            is Result2.Success -> withContext(defaultDispatcher) {
                Result2.Success(result.data.map { voucher ->
                    VoucherListItem.Item(voucher)
                })
            }
            is Result2.Failure -> result
        }
    }
}
