/*
 * Reads configs from v3/configs by the group query instead of the name query used elsewhere.
 */
package com.norberen.store.model.repositories

import app.model.ConfigResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("v3/configs")
    fun getConfigByGroup(@Query("group") group: String): ApiCall<ConfigResponse>
}
