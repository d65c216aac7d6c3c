/*
 * Handles payment: listing the methods for a branch, choosing the cart's method, creating a
 * payment link and deleting a saved method. Listing and deleting both return a
 * PaymentMethodListResponse, while choosing a method returns the updated cart.
 */
package com.norberen.store.model.repositories

import app.model.CartResponse
import app.model.PaymentLinkResponse
import app.model.PaymentMethodListResponse
import app.request.PaymentLinkRequest
import app.request.PaymentMethodRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * A null type omits the type query, while branch_id is always sent.
     */
    @GET("v3/payments/methods")
    fun getPaymentMethods(
        @Query("type") type: String?,
        @Query("branch_id") branchId: Int
    ): ApiCall<PaymentMethodListResponse>

    @PATCH("v3/carts/payment_method")
    fun selectPaymentMethod(@Body body: PaymentMethodRequest): ApiCall<CartResponse>

    @POST("v3/payments/links")
    fun createPaymentLink(@Body body: PaymentLinkRequest): ApiCall<PaymentLinkResponse>

    @DELETE("v3/payments/methods/{paymentMethodId}")
    fun deletePaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String,
        @Query("branch_id") branchId: Int,
        @Query("type") type: String
    ): ApiCall<PaymentMethodListResponse>

}
