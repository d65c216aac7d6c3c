package app.listeners

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Checks whether the device has only HMS available (and not GMS).
 */
class ServiceAvailability {

    companion object {
        private fun isGmsAvailable(context: Context): Boolean {
            // Any result other than SUCCESS, such as an outdated or disabled install, counts as
            // unavailable.
            return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        private fun isHmsAvailable(context: Context): Boolean {
            return HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        /**
         * Whether HMS is available while GMS is not.
         */
        fun isOnlyHms(context: Context): Boolean {
            // Both checks must pass, so a device with both GMS and HMS is not HMS-only.
            return isHmsAvailable(context) && !isGmsAvailable(context)
        }
    }

}
