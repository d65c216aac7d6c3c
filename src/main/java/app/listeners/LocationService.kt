package app.listeners

import android.app.PendingIntent
import android.location.Location
import network.Result2

/**
 * Location work is split: getCurrentLocation suspends and wraps its outcome in Result2, while
 * checkSettings answers later through a callback.
 */
interface LocationService {

    /**
     * Function used to get the current location of the user
     * @return [Result2] wrapping a [Location]
     */
    suspend fun getCurrentLocation(): Result2<Location>

    /**
     * Function used to handle GPS Settings
     * @param [callback] A callback function containing Boolean data type and Pending Intent data type
     */
    fun checkSettings(callback: (Boolean, PendingIntent?) -> Unit)

    /**
     * Function used to check is GPS is activated or not
     * @return [Boolean] containing true or false based on GPS is activated or not
     */
    fun isGPSEnabled(): Boolean
}
