/*
 * Queries v3/collections; each entry of the caller-built map becomes a query parameter using its
 * value's string form.
 */
package com.norberen.store.model.repositories

import app.model.DataResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CollectionApi {
    @GET("v3/collections")
    fun getCollection(@QueryMap params: HashMap<String, Any>): ApiCall<DataResponse>
}
