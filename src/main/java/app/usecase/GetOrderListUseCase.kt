/*
 * Loads one page of orders from the repository on the default dispatcher and wraps each order as a
 * FeedRow.Item.
 */
package app.usecase

import app.model2.FeedRow
import app.repository2.OrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class GetOrderListUseCase(
	private val orderRepository: OrderRepository,
	private val defaultDispatcher: CoroutineDispatcher
) {
	suspend fun execute(pagination: Int, perPage: Int): Result2<List<FeedRow>> {
		return withContext(defaultDispatcher) {
			// A failure is returned unchanged, typed as a list of rows.
			when (val result = orderRepository.getOrderList(pagination, perPage)) {
				is Result2.Success -> Result2.Success(result.data.map { FeedRow.Item(it) })
				is Result2.Failure -> result
			}
		}
	}
}
