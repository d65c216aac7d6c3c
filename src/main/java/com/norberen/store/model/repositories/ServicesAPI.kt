/*
 * Checks and sets delivery services for a location: whether a location is served, which services
 * an address or coordinates offer, saving the chosen service, and requesting service. Two methods
 * read express-delivery texts from v3/configs.
 */
package com.norberen.store.model.repositories

import app.model.ApiResponse
import app.model.ConfigResponse
import app.model.MapLocationResponse
import app.model.ServicesResponse
import app.request.RequestServiceRequest
import app.request.ServiceLocationRequest
import app.request.SetServiceRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServicesAPI {
    /**
     * Typed as Unit, so Retrofit discards any response body instead of decoding it.
     */
    @POST("requestservice")
    fun requestService(@Body requestService: RequestServiceRequest?): ApiCall<Unit>

    @POST("serviced")
    fun isLocationServiced(@Body servicedLocation: ServiceLocationRequest?): ApiCall<MapLocationResponse>

    /**
     * Null lat or lon is dropped from the query, but id must be non-null because Retrofit throws
     * on a null path value.
     */
    @GET("services/{address_id}")
    fun getServices(
        @Path("address_id") id: Int?, @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
    ): ApiCall<ServicesResponse>

    @POST("services")
    fun saveChosenService(@Body setServiceRequest: SetServiceRequest?): ApiCall<ApiResponse>


    @GET("v3/configs")
    fun getExpressDeliveryTimeTag(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getExpressDeliveryUnavailableMessage(@Query("name") name: String): ApiCall<ConfigResponse>
}
