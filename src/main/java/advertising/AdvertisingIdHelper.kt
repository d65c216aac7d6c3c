/*
 * Reads the device advertising identifier from Google Play Services and returns it with its
 * limit-ad-tracking setting in an AdvertisingId, or null. Missing Play Services, Play Services
 * needing repair, and any other exception are each logged and turned into null, so every failure
 * looks the same to callers.
 */
package advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import logging.Logger

object AdvertisingIdHelper {

    fun fetchAdvertisingId(context: Context): AdvertisingId? =
        try {
            val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val advertisingId = advertisingInfo.id
            // A null or empty id also gives null, the same result a failure gives.
            if (!advertisingId.isNullOrEmpty()) {
                AdvertisingId(
                    advertisingId = advertisingId,
                    limitAdTracking = if (advertisingInfo.isLimitAdTrackingEnabled) 1 else 0
                )
            } else {
                null
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger.log(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found." }
            null
        } catch (e: GooglePlayServicesRepairableException) {
            Logger.log(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing." }
            null
        } catch (e: Exception) {
            Logger.log(1, e) { "Core_AdIdHelper getAdvertisementInfo() : " }
            null
        }
}
