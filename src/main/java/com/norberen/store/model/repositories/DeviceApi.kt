/*
 * Sends device details to v3/devices with a PUT; a null body makes Retrofit throw while it builds
 * the request.
 */
package com.norberen.store.model.repositories

import app.model.ApiResponse
import app.request.DeviceInfoRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceApi {

    @PUT("v3/devices")
    fun updateDeviceInfo(@Body body: DeviceInfoRequest?): ApiCall<ApiResponse>
}
