/*
 * Wraps the Google and Huawei fused location clients' callback APIs as suspend functions that each
 * return one Result2<Location>. Last-location calls resume from the task listeners with the
 * location, with ApiError(7) when the location is null, and with ApiError(3) when the task fails.
 * Update calls register a callback on the main looper, take the first result, remove the callback
 * and resume. Cancelling the coroutine also removes the callback. Every resume goes through
 * safeResume.
 */
package app.util2

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import app.error.ErrorHandler
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.huawei.hms.location.FusedLocationProviderClient as HFusedLocationProviderClient
import com.huawei.hms.location.LocationCallback as HLocationCallback
import com.huawei.hms.location.LocationRequest as HLocationRequest
import com.huawei.hms.location.LocationResult as HLocationResult
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiError
import network.Result2

private const val TAG = "Location"

/**
 * Both listeners are added to the lastLocation task, so a success with a null location yields
 * ApiError(7) instead of waiting for a fresh fix.
 */
suspend fun FusedLocationProviderClient.awaitLastLocation(): Result2<Location> = suspendCancellableCoroutine { cont ->
    this.lastLocation.addOnSuccessListener { location: Location? ->
        location?.let {
            ErrorHandler.printLog("Location LastKnownLocation:: ${it.latitude}/${it.longitude}", 4)
            cont.safeResume(Result2.Success(it))
        } ?: cont.safeResume(Result2.Failure(ApiError(7)))
    }
    this.lastLocation.addOnFailureListener {
        cont.safeResume(Result2.Failure(ApiError(3)))
    }
}

/**
 * MissingPermission is suppressed, so the caller must already hold location permission. The
 * callback removes itself on its first result, so at most one location is delivered, and a result
 * without lastLocation becomes ApiError(7).
 */
@SuppressLint("MissingPermission")
suspend fun FusedLocationProviderClient.awaitLocationUpdate(request: LocationRequest): Result2<Location> =
    suspendCancellableCoroutine { cont ->
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                this@awaitLocationUpdate.removeLocationUpdates(this)
                result.lastLocation?.let {
                    cont.safeResume(Result2.Success(it))
                } ?: cont.safeResume(Result2.Failure(ApiError(7)))
                ErrorHandler.printLog("Location  requestedLocationUpdate::removeLocationUpdates")
            }
        }
        // Callbacks run on the main looper, whatever dispatcher the coroutine uses.
        requestLocationUpdates(request, callback, Looper.getMainLooper())
        // Cancellation before a result removes the callback so the client stops delivering updates
        // to a finished continuation.
        cont.invokeOnCancellation {
            ErrorHandler.printLog("Location Cancel Invoked. Resource cleaned", 4)
            ErrorHandler.printLog("Location  requestedLocationUpdate::removeLocationUpdates", 4)
            removeLocationUpdates(callback)
        }
    }

/**
 * Huawei counterpart of the Google last-location call, with the same error codes.
 */
suspend fun HFusedLocationProviderClient.awaitLastLocation(): Result2<Location> =
    suspendCancellableCoroutine { cont ->
        this.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                ErrorHandler.printLog("Location LastKnownLocation:: ${it.latitude}/${it.longitude}", 4)
                cont.safeResume(Result2.Success(it))
            } ?: cont.safeResume(Result2.Failure(ApiError(7)))
        }
        this.lastLocation.addOnFailureListener {
            cont.safeResume(Result2.Failure(ApiError(3)))
        }
    }

@SuppressLint("MissingPermission")
suspend fun HFusedLocationProviderClient.awaitLocationUpdate(request: HLocationRequest): Result2<Location> =
    suspendCancellableCoroutine { cont ->
        val callback = object : HLocationCallback() {
            // Here the result is nullable, and the callback is removed after resuming rather than
            // before.
            override fun onLocationResult(locationResult: HLocationResult?) {
                locationResult?.lastLocation?.let {
                    cont.safeResume(Result2.Success(it))
                } ?: cont.safeResume(Result2.Failure(ApiError(7)))
                this@awaitLocationUpdate.removeLocationUpdates(this)
                ErrorHandler.printLog("Location  requestedLocationUpdate::removeLocationUpdates", 4)
            }
        }
        requestLocationUpdates(request, callback, Looper.getMainLooper())
        cont.invokeOnCancellation {
            ErrorHandler.printLog("Location Cancel Invoked. Resource cleaned", 4)
            ErrorHandler.printLog("Location  requestedLocationUpdate::removeLocationUpdates", 4)
            removeLocationUpdates(callback)
        }
    }
