/*
 * Serves order data by sending each call to a remote service, a local config store, a disk
 * document store or a mediator. Cancel reasons, the pay-later message and the image URL follow a
 * policy passed in: local only, remote only, refresh remote into local, or local first with a
 * fetch when the local value is missing. Invoices come from disk first and are downloaded and
 * saved only when the disk lookup errors. Each refresh writes the remote value locally and then
 * reads it back, so callers get the stored copy.
 */
package app.repository

import android.graphics.Bitmap
import android.net.Uri
import api.OrderService
import app.error.CachePolicyType
import app.error.UiState
import app.model2.CancelOrderReason
import app.model2.Order
import app.repository2.OrderRepository
import app.repository3.ConfigStore
import app.storage.DocumentStore
import api.OrderRepository as OrderRemoteMediator
import kotlinx.coroutines.flow.flow
import network.Result2
import network.getValue
import network.isError
import network.isSuccess
import network.successOr
import java.io.InputStream

class OrderRepositoryImpl(
    private val orderRemoteDataSource: OrderService,
    private val orderLocalDataSource: ConfigStore,
    private val orderRemoteMediator: OrderRemoteMediator,
    private val orderDiskDataSource: DocumentStore
) : OrderRepository {

    override suspend fun cancelOrder(orderId: String, reasonId: Int) =
        orderRemoteDataSource.cancelOrder(orderId, reasonId)

    override suspend fun getCancelOrderReasons(
        cachePolicy: UiState
    ): Result2<List<CancelOrderReason>> = when (cachePolicy) {
        UiState.Ready -> orderLocalDataSource.getCancelOrderReasons()
        UiState.Empty -> orderRemoteDataSource.getCancelOrderReasons()
        // Any successful cached list is used here, even an empty one; unlike the string flows
        // below, emptiness is not checked.
        UiState.Loading -> {
            val cachedRemoteData = orderLocalDataSource.getCancelOrderReasons()
            if (cachedRemoteData.isSuccess()) {
                cachedRemoteData
            } else {
                fetchAndCacheReasons()
            }
        }

        UiState.Failed -> fetchAndCacheReasons()
    }

    /**
     * A successful remote list is stored and then read back from the local store. On remote
     * failure the local read is still returned, so the caller may get an older cached list or a
     * local error instead of the remote error.
     */
    private suspend fun fetchAndCacheReasons(): Result2<List<CancelOrderReason>> {
        val remoteData = orderRemoteDataSource.getCancelOrderReasons()
        if (remoteData.isSuccess()) {
            orderLocalDataSource.setCancelOrderReasons(remoteData.getValue())
        }
        return orderLocalDataSource.getCancelOrderReasons()
    }

    override suspend fun downloadInvoice(orderId: String, invoiceUrl: String): Result2<Uri> {
        val cachedInvoice = orderDiskDataSource.getInvoiceUri(orderId)
        // Any non-error disk result counts as a hit and skips the network download.
        if (!cachedInvoice.isError()) return cachedInvoice

        return orderRemoteDataSource.downloadInvoice(invoiceUrl).let {
            when (it) {
                is Result2.Success -> {
                    val invoice: InputStream = it.data
                    // The stream is saved first and the URI is then read back, so the returned Uri
                    // points at the stored file. A failed download returns the remote failure as
                    // it is.
                    orderDiskDataSource.saveInvoice(orderId, invoice)
                    orderDiskDataSource.getInvoiceUri(orderId)
                }

                is Result2.Failure -> it
            }
        }
    }

    override suspend fun saveVoucherPinBarcodeBitmap(
        bitmap: Bitmap, uuid: String
    ) = orderDiskDataSource.saveVoucherPinBarcodeBitmap(bitmap, uuid)

    override suspend fun getOngoingOrder() = orderRemoteDataSource.getOngoingOrder()

    override suspend fun getPayLaterMessage(
        cachePolicy: CachePolicyType
    ) = flow {
        when (cachePolicy) {
            UiState.Ready -> emit(orderLocalDataSource.getPayLaterMessage())
            UiState.Empty -> emit(orderRemoteDataSource.getPayLaterMessage())
            UiState.Failed -> emit(fetchAndCachePayLaterMessage())
            // This branch can emit twice: a non-empty cached message first, then the refreshed
            // result. Collectors must expect one or two values.
            UiState.AllSupportTypes -> {
                val cached = orderLocalDataSource.getPayLaterMessage()
                if (cached.isSuccess() && cached.getValue().isNotEmpty()) {
                    emit(cached)
                }
                emit(fetchAndCachePayLaterMessage())
            }

            UiState.Loading -> {
                val cached = orderLocalDataSource.getPayLaterMessage()
                // successOr("") turns a failed read into an empty string, so both a failed read
                // and an empty cached message lead to a fetch.
                if (cached.successOr("").isNotEmpty()) {
                    emit(cached)
                } else {
                    emit(fetchAndCachePayLaterMessage())
                }
            }
        }
    }

    /**
     * Unlike fetchAndCacheReasons, a remote failure is returned directly and the local store is
     * neither written nor read.
     */
    private suspend fun fetchAndCachePayLaterMessage(): Result2<String> {
        val remoteData = orderRemoteDataSource.getPayLaterMessage()
        if (remoteData.isSuccess()) {
            orderLocalDataSource.setPayLaterMessage(remoteData.getValue())
            return orderLocalDataSource.getPayLaterMessage()
        }
        return remoteData
    }

    override suspend fun getOrderList(
        page: Int,
        pageSize: Int
    ): Result2<List<Order>> =
        orderRemoteDataSource.getOrderList(page, pageSize)

    override suspend fun getExpressDeliveryTime() =
        orderLocalDataSource.getExpressDeliveryTime()

    override suspend fun getOrder(
        orderId: String
    ) = orderRemoteMediator.getOrder(orderId)

    /**
     * Uses the same policy branches as getPayLaterMessage, with the image URL store and fetch in
     * place of the message.
     */
    override suspend fun getSallatiImageUrl(
        cachePolicy: CachePolicyType
    ) = flow {
        when (cachePolicy) {
            UiState.Ready -> emit(orderLocalDataSource.getSallatiImageUrl())
            UiState.Empty -> emit(orderRemoteDataSource.getSallatiImageUrl())
            UiState.Failed -> emit(fetchAndCacheSallatiImageUrl())
            // As with the pay-later message, a non-empty cached URL is emitted first, followed by
            // the refreshed result.
            UiState.AllSupportTypes -> {
                val cached = orderLocalDataSource.getSallatiImageUrl()
                if (cached.isSuccess() && cached.getValue().isNotEmpty()) {
                    emit(cached)
                }
                emit(fetchAndCacheSallatiImageUrl())
            }

            UiState.Loading -> {
                val cached = orderLocalDataSource.getSallatiImageUrl()
                if (cached.successOr("").isNotEmpty()) {
                    emit(cached)
                } else {
                    emit(fetchAndCacheSallatiImageUrl())
                }
            }
        }
    }

    private suspend fun fetchAndCacheSallatiImageUrl(): Result2<String> {
        val remoteData = orderRemoteDataSource.getSallatiImageUrl()
        if (remoteData.isSuccess()) {
            orderLocalDataSource.setSallatiImageUrl(remoteData.getValue())
            return orderLocalDataSource.getSallatiImageUrl()
        }
        return remoteData
    }
}
