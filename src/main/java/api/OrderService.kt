/*
 * Declares suspend order operations: single, ongoing and paged lookups, cancellation reasons and
 * cancelling, invoice download as a stream, and two string lookups, each wrapped in Result2.
 */
package api

import app.model2.CancelOrderReason
import app.model2.Order
import network.Result2
import java.io.InputStream

interface OrderService {
	suspend fun getOrder(orderId: String): Result2<Order>
	suspend fun getOngoingOrder(): Result2<Order>
	suspend fun getOrderList(page: Int, limit: Int): Result2<List<Order>>
	suspend fun getCancelOrderReasons(): Result2<List<CancelOrderReason>>
	suspend fun cancelOrder(orderId: String, reasonId: Int): Result2<Order>
	suspend fun downloadInvoice(orderId: String): Result2<InputStream>
	suspend fun getSallatiImageUrl(): Result2<String>
	suspend fun getPayLaterMessage(): Result2<String>
}
