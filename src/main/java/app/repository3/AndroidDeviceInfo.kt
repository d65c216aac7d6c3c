/*
 * Supplies device and locale facts behind DeviceInfoSource, drawn from Android build constants,
 * the system resources and app-wide state. Every property is a getter, so each read recomputes its
 * value and nothing is cached.
 */
package app.repository3

import android.content.res.Resources
import android.os.Build
import app.listeners.UiHelper
import com.norberen.store.application.PandaClickApplication
import java.util.Calendar
import java.util.Locale

class AndroidDeviceInfo : DeviceInfoSource {

    override val model: String
        get() = Build.MODEL

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    override val deviceManufacture: String
        get() = Build.MANUFACTURER

    override val deviceId: String
        get() = UiHelper.getAndroidID()

    override val deviceName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * deviceType and clientType branch on the same isGMSAvailable flag, so they always change
     * together: true gives the first literal with "2", false the second with "3".
     */
    override val deviceType: String
        get() = if (PandaClickApplication.instance.isGMSAvailable) "google" else "huawei"

    override val clientType: String
        get() = if (PandaClickApplication.instance.isGMSAvailable) "2" else "3"

    override val deviceDefaultLocale: String
        get() {
            // API 24 and later read the first entry of the system locale list; older versions fall
            // back to the single deprecated locale field.
            val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Resources.getSystem().configuration.locales[0]
            else {
                @Suppress("DEPRECATION")
                Resources.getSystem()?.configuration?.locale
            }
            // Only Arabic maps to "ar". Any other language, or a null locale, yields "en", so a
            // French device returns "en".
            return if (locale != null && locale.language == "ar") "ar" else "en"
        }

    override suspend fun getDeviceTimeStamp(): Long = Calendar.getInstance().timeInMillis
}
