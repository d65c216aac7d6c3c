/*
 * Declares a single suspend lookup of an order by its id.
 */
package api

import app.model2.Order
import network.Result2

interface OrderRepository {
    suspend fun getOrder(orderId: String): Result2<Order>
}
