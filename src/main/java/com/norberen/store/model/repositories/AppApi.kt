/*
 * Reads app-level settings that all come from the same v3/configs endpoint, where the name query
 * picks the entry. Update, maintenance and priority-message responses get their own types, while
 * the other three use ConfigResponse.
 */
package com.norberen.store.model.repositories

import app.model.AppMaintenanceResponse
import app.model.AppPriorityMessageResponse
import app.model.AppUpdateResponse
import app.model.ConfigResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AppApi {

    @GET("v3/configs")
    fun getAppUpdate(@Query("name") name: String): ApiCall<AppUpdateResponse>

    @GET("v3/configs")
    fun getAppMaintenance(@Query("name") name: String): ApiCall<AppMaintenanceResponse>

    @GET("v3/configs")
    fun getAppPriorityMessage(@Query("name") name: String): ApiCall<AppPriorityMessageResponse>

    @GET("v3/configs")
    fun getSplashGifType(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getSessionExpire(@Query("name") name: String): ApiCall<ConfigResponse>

    /**
     * A null language leaves the X-Language header off the request.
     */
    @GET("v3/configs")
    fun getAppIntro(@Query("name") name: String, @Header("X-Language") language: String?): ApiCall<ConfigResponse>
}
