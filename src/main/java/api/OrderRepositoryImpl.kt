/*
 * Runs each remote order call synchronously with execute() inside withContext on the injected IO
 * dispatcher, and turns the reply into a Result2 of domain values. Transport failures from a call
 * are returned unchanged, and a successful reply whose status flag is false becomes
 * Result2.Failure(ApiError(4)). Order payloads go through orderMapper, cancel reasons go through
 * cancelOrderReasonMapper, and the message and image URL are read straight from configEntity. The
 * methods keep no mutable state of their own, so they need no particular call order.
 */
package api

import app.mapper.LookupMapper
import app.mapper.OrderMapper
import app.model2.CancelOrderReason
import app.model2.Order
import app.request.CancelOrderBody
import com.norberen.store.model.repositories.OrderApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import java.io.InputStream

class OrderRepositoryImpl(
    private val apiService: OrderApi,
    private val orderMapper: OrderMapper,
    private val cancelOrderReasonMapper: LookupMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : OrderService {

    override suspend fun getOrder(orderHashedId: String): Result2<Order> =
        withContext(ioDispatcher) {
            // execute() blocks, which is why the call sits inside withContext(ioDispatcher); a
            // Failure from it is handed back as is.
            when (val result = apiService.getOrder(orderHashedId).execute()) {
                is Result2.Success -> {
                    // A missing data or orderEntity yields ApiError(4) even when status is true,
                    // because the status flag is only checked once the entity exists.
                    result.data.data?.orderEntity?.let {
                        // The collections from the same reply are passed alongside the entity, and
                        // a null collections value is handed on as is.
                        if (result.data.status) Result2.Success(orderMapper.mapFrom(it, result.data.data?.collections))
                        else Result2.Failure(ApiError(4))
                    } ?: Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }

    override suspend fun getOrderList(pagination: Int, perPage: Int): Result2<List<Order>> =
        withContext(ioDispatcher) {
            // The third argument is null here, whereas getOngoingOrder passes true to the same
            // endpoint.
            when (val result = apiService.getOrderList(pagination, perPage, null).execute()) {
                is Result2.Success -> {
                    if (result.data.status) Result2.Success(orderMapper.mapFrom(result.data.orderListResponseData?.orders))
                    else Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }

    override suspend fun getOngoingOrder(): Result2<Order> =
        withContext(ioDispatcher) {
            // Asks for page 1 with one item per page and the flag set to true, so at most one
            // order is expected back.
            when (val result = apiService.getOrderList(1, 1, true).execute()) {
                is Result2.Success -> {
                    if (result.data.status) {
                        // The mapper receives the possibly null orders list, and only its first
                        // mapped element is used, so a reply mapping to two orders returns the
                        // first.
                        val enumerable = orderMapper.mapFrom(result.data.orderListResponseData?.orders)
                        if (enumerable.isNotEmpty()) Result2.Success(enumerable[0])
                        // no ongoing order in the response
                        else Result2.Failure(ApiError(10, 13))
                    } else Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }

    override suspend fun getCancelOrderReasons(): Result2<List<CancelOrderReason>> =
        withContext(ioDispatcher) {
            // The string is a config key, and the reasons are read from data.configEntity, as
            // getPayLaterMessage and getSallatiImageUrl also do.
            when (val result = apiService.getCancelOrderReason("cancel_order_reasons").execute()) {
                is Result2.Success -> {
                    if (result.data.status) Result2.Success(cancelOrderReasonMapper.mapFrom(result.data.data?.configEntity?.cancelOrderReasons))
                    else Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }

    override suspend fun cancelOrder(orderHashedId: String, reasonId: Int): Result2<Order> =
        withContext(ioDispatcher) {
            when (val result = apiService.cancelOrder(orderHashedId, CancelOrderBody(reasonId)).execute()) {
                is Result2.Success -> {
                    result.data.data?.orderEntity?.let {
                        if (result.data.status) Result2.Success(orderMapper.mapFrom(it))
                        else Result2.Failure(ApiError(4))
                    } ?: Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }

    override suspend fun getPayLaterMessage(): Result2<String> =
        withContext(ioDispatcher) {
            when (val result = apiService.getPayLaterMessage("pay_later_message").execute()) {
                is Result2.Success -> {
                    // A successful reply with no message yields an empty string rather than a
                    // failure, so callers cannot tell a missing message from an empty one.
                    if (result.data.status) Result2.Success(result.data.data?.configEntity?.payLaterMessage ?: "")
                    else Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }

    /**
     * No status flag is checked here, and any successful body is returned as a stream that this
     * method never closes, which leaves reading and closing it to the caller.
     */
    override suspend fun downloadInvoice(url: String): Result2<InputStream> =
        withContext(ioDispatcher) {
            when (val result = apiService.downloadInVoice(url).execute()) {
                is Result2.Success -> Result2.Success(result.data.byteStream())
                is Result2.Failure -> result
            }
        }

    override suspend fun getSallatiImageUrl(): Result2<String> =
        withContext(ioDispatcher) {
            when (val result = apiService.getSallatiImageUrl("sallati_card_image_url").execute()) {
                is Result2.Success -> {
                    if (result.data.status) {
                        // As in getPayLaterMessage, a missing URL on a successful reply becomes an
                        // empty string.
                        Result2.Success(result.data.data?.configEntity?.sallatiImageUrl ?: "")
                    }
                    else Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> result
            }
        }
}
