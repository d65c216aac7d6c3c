/*
 * Suspend order operations: a paged list, a single order, the ongoing order, cancellation, and
 * saving an invoice or a voucher barcode to a returned Uri.
 */
package app.repository2

import android.graphics.Bitmap
import android.net.Uri
import app.error.CachePolicyType
import app.error.UiState
import app.model2.CancelOrderReason
import app.model2.Order
import kotlinx.coroutines.flow.Flow
import network.Result2

interface OrderRepository {
    suspend fun getOrderList(page: Int, pageSize: Int): Result2<List<Order>>
    suspend fun getOrder(orderId: String): Result2<Order>
    /**
     * Order is nullable inside Result2, so a successful result can still carry no ongoing order.
     */
    suspend fun getOngoingOrder(): Result2<Order?>
    suspend fun getCancelOrderReasons(uiState: UiState): Result2<List<CancelOrderReason>>
    suspend fun cancelOrder(orderId: String, reasonId: Int): Result2<Order>
    suspend fun downloadInvoice(invoiceUrl: String, fileName: String): Result2<Uri>
    suspend fun getExpressDeliveryTime(): Result2<String>
    suspend fun saveVoucherPinBarcodeBitmap(bitmap: Bitmap, voucherCode: String): Result2<Uri>
    /**
     * Unlike the UiState-driven calls, these two take a CachePolicyType and return a Flow, so they
     * may emit more than once.
     */
    suspend fun getSallatiImageUrl(cachePolicyType: CachePolicyType): Flow<Result2<String?>>
    suspend fun getPayLaterMessage(cachePolicyType: CachePolicyType): Flow<Result2<String?>>
}
