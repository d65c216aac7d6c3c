/*
 * Reads the support-call and support-option entries from v3/configs by name and fetches the FAQ
 * page from v3/pages/faqs.
 */
package com.norberen.store.model.repositories

import app.model.ConfigResponse
import app.model.FAQResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

interface SupportAPI {

    @GET("v3/configs")
    fun getSupportCalls(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getSupportOptions(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/pages/faqs")
    fun getFAQ(): ApiCall<FAQResponse>
}
