/*
 * Handles order ratings: finding which order needs a rating, posting a rating for an order by
 * hashed id, and reading and posting an experience rating whose name is placed in the path. Both
 * posts return a plain ApiResponse.
 */
package com.norberen.store.model.repositories

import app.model.ApiResponse
import app.model.OrderRateExperienceResponse
import app.model.OrderRatingResponse
import app.request.ExperienceRating
import app.request.OrderRatingRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RateOrderApi {

    //V3
    @GET("v3/orders/ratings/require_rating")
    fun getOrderRating(): ApiCall<OrderRatingResponse>

    /**
     * oid fills the {orderHashedId} segment.
     */
    @POST("v3/orders/{orderHashedId}/ratings")
    fun sendOrderRating(
        @Path("orderHashedId") oid: String,
        @Body ratingRequest: OrderRatingRequest
    ): ApiCall<ApiResponse>

    @GET("v3/orders/ratings/experience_rating/{experience_name}")
    fun getOrderExperience(
        @Path("experience_name") experienceName: String
    ): ApiCall<OrderRateExperienceResponse>

    @POST("v3/orders/ratings/experience_rating")
    fun sendOrderExperience(@Body ratingRequest: ExperienceRating): ApiCall<ApiResponse>

}
