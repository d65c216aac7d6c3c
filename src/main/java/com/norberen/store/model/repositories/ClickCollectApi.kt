/*
 * Supports branch pickup with three named lookups in v3/configs and a PATCH that attaches
 * ClickCollectMeta pickup details to an existing order.
 */
package com.norberen.store.model.repositories

import app.model.ConfigResponse
import app.model.OrderResponse
import app.request.ClickCollectMeta
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ClickCollectApi {

    //V3

    @GET("v3/configs")
    fun getServices(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getCheckoutMessage(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getClickCollectVehicleDetails(@Query("name") name: String): ApiCall<ConfigResponse>

    @PATCH("v3/orders/{order_hashed_id}/branch_pickup_metadata")
    fun submitClickCollectMetaData(
        @Path("order_hashed_id") orderHashedId: String?,
        @Body body: ClickCollectMeta
    ): ApiCall<OrderResponse>
}
