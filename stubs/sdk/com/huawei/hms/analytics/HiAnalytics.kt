// Stand-in for Huawei HMS Analytics (HiAnalytics), not the vendor's code.
package com.huawei.hms.analytics

import android.content.Context

object HiAnalytics {
    private var instance: HiAnalyticsInstance? = null

    @JvmStatic
    fun getInstance(context: Context): HiAnalyticsInstance =
        instance ?: HiAnalyticsInstance().also { instance = it }
}

/**
 * Empty here; the HMS instance offers event logging.
 */
class HiAnalyticsInstance internal constructor()
