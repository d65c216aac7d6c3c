/*
 * Handles orders: paged listing, lookup by hashed id, cancellation with a CancelOrderBody and
 * invoice download. Four methods read named entries from the shared v3/configs endpoint, covering
 * cancellation reasons, pay-later text and getSallatiImageUrl.
 */
package com.norberen.store.model.repositories

import app.model.ConfigResponse
import app.model.OrderListResponse
import app.model.OrderResponse
import app.request.CancelOrderBody
import network.ApiCall
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface OrderApi {

    @GET("v3/configs")
    fun getCancelOrderReason(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getSallatiImageUrl(@Query("name") name: String): ApiCall<ConfigResponse>

    /**
     * A null activeOrder omits that filter, while page and per_page are always sent.
     */
    @GET("v3/orders")
    fun getOrderList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("active_order") activeOrder: Boolean?
    ): ApiCall<OrderListResponse>

    @GET("v3/orders/{orderHashedId}")
    fun getOrder(@Path("orderHashedId") orderHashedId: String): ApiCall<OrderResponse>

    @POST("v3/orders/{orderHashedId}/cancel")
    fun cancelOrder(
        @Path("orderHashedId") orderHashedId: String, @Body body: CancelOrderBody,
    ): ApiCall<OrderResponse>

    @GET("v3/configs")
    fun getPayLaterMessage(@Query("name") name: String): ApiCall<ConfigResponse>

    @Streaming
    @GET
    fun downloadInVoice(@Url url: String): ApiCall<ResponseBody>

}
