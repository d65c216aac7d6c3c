/*
 * Sends a POST to any URL the caller passes through @Url, which replaces the base URL, and returns
 * the raw response body.
 */
package com.norberen.store.model.repositories

import network.ApiCall
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticsApi {

    @POST
    fun trackUrl(@Url url: String): ApiCall<ResponseBody>
}
