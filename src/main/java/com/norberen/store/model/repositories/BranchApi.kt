/*
 * Lists the branches for a service type, which is placed in the URL path, and reads the
 * branch-change description from v3/configs by name.
 */
package com.norberen.store.model.repositories

import app.model.BranchesResponse
import app.model.ConfigResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BranchApi {

    @GET("v2/service/branch/{service_type}")
    fun getBranches(@Path("service_type") serviceType: String): ApiCall<BranchesResponse>

    @GET("v3/configs")
    fun getBranchChangeDescription(@Query("name") name: String): ApiCall<ConfigResponse>
}
