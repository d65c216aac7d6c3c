/*
 * Describes the HTTP requests for listing, creating, updating and deleting saved addresses, plus
 * one lookup in the shared v3/configs endpoint for the address-change text. Create and update send
 * the same CreateUpdateAddressRequest body and differ in HTTP method and in the id placed in the
 * path.
 */
package com.norberen.store.model.repositories

import app.model.AddressResponse
import app.model.AddressesResponse
import app.model.ApiResponse
import app.model.ConfigResponse
import app.request.CreateUpdateAddressRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressesApi {

    @GET("v3/configs")
    fun getAddressChangeDescription(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v2/addresses")
    fun getAddresses(): ApiCall<AddressesResponse>

    @POST("v2/addresses")
    fun createAddress(@Body body: CreateUpdateAddressRequest): ApiCall<AddressResponse>

    /**
     * The Int passed as userId fills the {addressID} path segment, because Retrofit matches on the
     * annotation value and not on the parameter name.
     */
    @PATCH("v2/addresses/{addressID}")
    fun updateAddress(@Path("addressID") userId: Int, @Body body: CreateUpdateAddressRequest): ApiCall<AddressResponse>

    @DELETE("v2/addresses/{addressId}")
    fun deleteAddress(@Path("addressId") addressId: String): ApiCall<ApiResponse>
}
