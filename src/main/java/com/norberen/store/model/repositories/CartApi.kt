/*
 * Works on the cart through v3/carts: PATCH adds items or sets substitutes, GET reads the cart and
 * DELETE removes the cart or items, and each call returns a CartResponse. The two addToCart
 * overloads differ only in body type, and that type picks the single-item or bulk route.
 */
package com.norberen.store.model.repositories

import app.model.CartResponse
import app.model.ConfigResponse
import app.request.AddToCartRequest
import app.request.BatchAddToCartRequest
import app.request.SubstitutesBody
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface CartApi {

    @PATCH("v3/carts")
    fun addToCart(@Body body: AddToCartRequest): ApiCall<CartResponse>

    @PATCH("v3/carts/cart_items/bulk")
    fun addToCart(@Body body: BatchAddToCartRequest): ApiCall<CartResponse>

    @PATCH("v3/carts")
    fun updateSubstitutes(@Body body: SubstitutesBody): ApiCall<CartResponse>

    /**
     * A null uuid drops the uuid query from the request.
     */
    @GET("v3/carts")
    fun getCart(
        @Query("uuid") uuid: String?,
        @Query("cart_screen") cartScreen: Boolean
    ): ApiCall<CartResponse>

    @DELETE("v3/carts")
    fun deleteCart(@Query("cart_id") cartId: Int): ApiCall<CartResponse>

    @DELETE("v3/carts")
    fun deleteCartItem(@Query("cart_item_id") cartItemId: Int): ApiCall<CartResponse>

    /**
     * Sends the same cart_item_id query as deleteCartItem but as a nullable String; null omits the
     * query, which leaves a DELETE on v3/carts with no item id.
     */
    @DELETE("v3/carts")
    fun deleteCartItems(@Query("cart_item_id") cartItemId: String?): ApiCall<CartResponse>

    @GET("v3/configs")
    fun getCartMaxSubTotal(@Query("name") name: String): ApiCall<ConfigResponse>

}
