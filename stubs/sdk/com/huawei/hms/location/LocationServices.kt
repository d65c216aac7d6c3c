// Stand-in for Huawei HMS Location Kit, not the vendor's code.
// Locations come from the platform LocationManager, i.e. from the host's location settings.
package com.huawei.hms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ResolvableApiException

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext ?: context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context.applicationContext ?: context)
}

class LocationRequest {
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
    var interval: Long = 3600000L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        fun addLocationRequest(request: LocationRequest) = apply { requests += request }
        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse internal constructor()

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

open class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
}

/** Location settings are met while the platform has location (GPS or network) turned on. */
class SettingsClient internal constructor(private val context: Context) {
    /**
     * The requests inside are never read here, so only whether a provider is on decides; HMS
     * checks the settings against each request's needs.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Task.success(LocationSettingsResponse())
        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            Task.failure(ResolvableApiException(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)))
        }
    }
}

/**
 * The newest last-known fix of the platform providers. Updates forward every fix the enabled
 * platform providers report, starting with the last-known one, on the given looper.
 */
@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    private fun currentLocation(): Location? = manager.getProviders(true)
        .mapNotNull { manager.getLastKnownLocation(it) }
        .maxByOrNull { it.time }

    val lastLocation: Task<Location?> get() = Task.success(currentLocation())

    /**
     * Returns nothing here, where HMS returns a Task that tells whether the request was accepted.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        val loop = looper ?: Looper.getMainLooper()
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        // The request's priority is not read: every enabled provider is asked at its interval,
        // while HMS picks its sources by that priority.
        manager.getProviders(true).forEach { manager.requestLocationUpdates(it, request.interval, 0f, listener, loop) }
        currentLocation()?.let { last -> Handler(loop).post { if (listeners[callback] === listener) listener.onLocationChanged(last) } }
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}
