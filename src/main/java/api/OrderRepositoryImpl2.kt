/*
 * Fetches an order from the remote source. On success, it stamps a stored default weighted size
 * onto every weighted ordered variety and weighted collection product, mutating the objects in
 * place, and returns that same result. Failures are returned unchanged.
 */
package api

import app.model2.Order
import app.repository3.ConfigStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2
import network.value

class OrderRepositoryImpl2(
    private val orderLocalDataSource: ConfigStore,
    private val orderRemoteDataSource: OrderService,
    private val defaultDispatcher: CoroutineDispatcher
) : OrderRepository {



    override suspend fun getOrder(orderId: String): Result2<Order> {

        val result = orderRemoteDataSource.getOrder(orderId)
        if ( result is Result2.Success) {
            // Only the size lookup and the mutation run on the injected dispatcher. The remote
            // call runs on the caller's context.
            withContext(defaultDispatcher) {

                val weightedSize = orderLocalDataSource.getDefaultWeightedSize()

                result.value.orderedVarieties.filter { it.isWeighted  }
                    .forEach { it.defaultSelectedSize =weightedSize }

                result.value.collection?.products?.filter { it.isWeighted  }
                    ?.forEach { it.variety.setDefaultSelectedSize(weightedSize) }
            }
        }

        return result

}

}
