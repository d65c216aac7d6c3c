/*
 * Covers checkout: time slots for a branch and delivery type, adding or removing a promo code on
 * the cart, and placing the order. The promo-code calls return a CartResponse, and placeOrder
 * returns a PlaceOrderResponse.
 */
package com.norberen.store.model.repositories

import app.model.CartResponse
import app.model.PlaceOrderResponse
import app.model.TimeSlotsResponse
import app.request.PlaceOrderRequest
import app.request.PromoCodeRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckoutApi {

    @GET("v3/timeslots")
    fun getTimeSlot(
        @Query("branch_id") branchId: Int,
        @Query("delivery_type") deliveryType: String,
    ): ApiCall<TimeSlotsResponse>

    @POST("v3/carts/promo_code")
    fun addPromoCode(@Body body: PromoCodeRequest): ApiCall<CartResponse>

    @DELETE("v3/carts/promo_code")
    fun deletePromoCode(@Query("cart_id") cartId: Int): ApiCall<CartResponse>

    @POST("v3/orders")
    fun placeOrder(@Body body: PlaceOrderRequest): ApiCall<PlaceOrderResponse>
}
