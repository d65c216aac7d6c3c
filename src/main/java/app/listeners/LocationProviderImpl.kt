/*
 * Supplies the device location and checks location settings through one of two fused-location
 * SDKs, chosen on each call by the application's isGMSAvailable flag. checkSettings reports
 * through a callback and passes a PendingIntent only when the failure is resolvable, while
 * getCurrentLocation suspends and returns a Result2. A location lookup runs in order: permission
 * check, GPS-provider check, last known location, and only for failure type 7 one fresh update
 * through requestLocationUpdate. The request objects feed both the settings check and the update
 * path.
 */
package app.listeners

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.error.ErrorHandler
import app.util2.awaitLastLocation
import app.util2.awaitLocationUpdate
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.norberen.store.application.PandaClickApplication
import network.ApiError
import network.Result2

/**
 * Routes every call to Google Play services when isGMSAvailable is true, otherwise to Huawei
 * HMS. Each SDK's objects are lazy, so the unused SDK's objects are never built.
 */
class LocationProviderImpl : LocationService {

    /**
     * Created at construction, unlike the lazy members, and used by both SDK paths and by
     * isGPSEnabled to test the GPS provider.
     */
    private val locationManager =
        PandaClickApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val hmsLocationRequest by lazy {
        com.huawei.hms.location.LocationRequest().apply {
            priority = com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            // Only the interval is set for HMS; no fastest interval is given, unlike the GMS
            // request.
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
        }
    }

    private val gmsLocationRequest by lazy {
        LocationRequest.create().apply {
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            // Half of the 50 ms interval, so the fastest rate works out to 25 ms.
            fastestInterval = UPDATE_INTERVAL_IN_MILLISECONDS / 2
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val hmsFusedLocationClient by lazy {
        com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(
            PandaClickApplication.instance
        )
    }

    private val gmsFusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            PandaClickApplication.instance
        )
    }

    /**
     * Built from the same request object later passed to awaitLocationUpdate, so changing
     * hmsLocationRequest affects both the settings check and the updates.
     */
    private val hmsSettingsRequest by lazy {
        com.huawei.hms.location.LocationSettingsRequest.Builder()
            .addLocationRequest(hmsLocationRequest)
            .build()
    }


    private val gmsSettingsRequest by lazy {
        LocationSettingsRequest.Builder()
            .addLocationRequest(gmsLocationRequest)
            .build()
    }

    /**
     * The outcome arrives later through task listeners: (true, null) on success; on failure false
     * plus the resolution PendingIntent only when the exception is resolvable, else null.
     */
    override fun checkSettings(callback: (success: Boolean, error: PendingIntent?) -> Unit) {
        if (PandaClickApplication.instance.isGMSAvailable) {
            val task: Task<LocationSettingsResponse> =
                LocationServices.getSettingsClient(PandaClickApplication.instance)
                    .checkLocationSettings(gmsSettingsRequest)

            task.addOnSuccessListener {
                callback(true, null)
            }

            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // If the callback itself throws here, the catch calls it a second time with a
                    // null intent.
                    try {
                        callback(false, e.resolution)
                    } catch (sendEx: java.lang.Exception) {
                        // Ignore the error.
                        callback(false, null)
                    }
                } else {
                    callback(false, null)
                }
            }
        } else {
            val hmsTask: com.huawei.hmf.tasks.Task<com.huawei.hms.location.LocationSettingsResponse> =
                com.huawei.hms.location.LocationServices.getSettingsClient(PandaClickApplication.instance)
                    .checkLocationSettings(hmsSettingsRequest)
            hmsTask.addOnSuccessListener { locationSettingsResponse ->
                callback(true, null)
            }
            // Same failure handling as the GMS branch, using the HMS ResolvableApiException type.
            hmsTask.addOnFailureListener { e ->
                if (e is com.huawei.hms.common.ResolvableApiException) {
                    val resolvable = e
                    try {
                        callback(false, resolvable.resolution)
                    } catch (sendEx: java.lang.Exception) {
                        // Ignore the error.
                        callback(false, null)
                    }
                } else {
                    callback(false, null)
                }
            }
        }
    }

    /**
     * The SDK choice is read at call time, so the same instance can switch SDKs between calls.
     */
    override suspend fun getCurrentLocation(): Result2<Location> {
        return if (PandaClickApplication.instance.isGMSAvailable)
            getGMSLocation()
        else
            getHmsCurrentLocation()
    }

    private suspend fun getGMSLocation(): Result2<Location> {
        // Fails fast with error type 9 before the provider or any client is touched.
        if (!PermissionChecker.checkPermission(2)) {
            return Result2.Failure(ApiError(9))
        }
        // The GPS provider must be enabled; otherwise error type 8 is returned without asking the
        // fused client.
        return if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val result = gmsFusedLocationClient.awaitLastLocation()
            // Success is returned as is; only failure type 7 triggers one fresh update, and any
            // other failure passes through unchanged.
            when (result) {
                is Result2.Success -> result
                is Result2.Failure -> when (result.apiError.errorType) {
                    // Fall back to a fresh location update for this error type
                    7 -> {
                        requestLocationUpdate()
                    }
                    else -> result
                }
            }
        } else {
            Result2.Failure(ApiError(8))
        }
    }


    /**
     * Mirrors getGMSLocation step for step with the HMS client, so the two must be changed
     * together.
     */
    private suspend fun getHmsCurrentLocation(): Result2<Location> {
        if (!PermissionChecker.checkPermission(2)) {
            return Result2.Failure(ApiError(9))
        }
        return if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val result = hmsFusedLocationClient.awaitLastLocation()
            when (result) {
                is Result2.Success -> result
                is Result2.Failure -> when (result.apiError.errorType) {
                    // Fall back to a fresh location update for this error type
                    7 -> {
                        requestLocationUpdate()
                    }
                    else -> result
                }
            }
        } else {
            Result2.Failure(ApiError(8))
        }
    }


    /**
     * Picks the SDK again here rather than taking it from the caller, so it depends on
     * isGMSAvailable giving the same answer as it did for the caller.
     */
    private suspend fun requestLocationUpdate(): Result2<Location> {
        return if (PandaClickApplication.instance.isGMSAvailable) {
            ErrorHandler.printLog("Location requestedLocationUpdate::getGMSLocation", 4)
            // Its Result2 is returned unchanged as the result of getCurrentLocation.
            gmsFusedLocationClient.awaitLocationUpdate(gmsLocationRequest)
        } else {
            ErrorHandler.printLog("Location requestedLocationUpdate::getHMSLocation", 4)
            hmsFusedLocationClient.awaitLocationUpdate(hmsLocationRequest)
        }
    }

    /**
     * @return true if locationManager provider is enabled false otherwise
     * */
    override fun isGPSEnabled(): Boolean {
        // Checks only whether the GPS provider is on, not the location permission.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    companion object {
        private const val TAG = "Location"
        /**
         * Interval for both SDK requests and the base of the 25 ms GMS fastest interval.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 50
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2
    }
}
