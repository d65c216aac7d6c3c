// Stand-in for Huawei HMS location-lite (PackageUtil), not the vendor's code.
package com.huawei.location.lite.common.util

import android.content.Context
import android.content.pm.PackageManager

object PackageUtil {
    /** The installed version code of [packageName], or -1 when it is not installed. */
    @JvmStatic
    fun getAppVersion(packageName: String?): Long {
        val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
        return try {
            context?.packageManager?.getPackageInfo(packageName.orEmpty(), 0)?.longVersionCode ?: -1L
        } catch (e: PackageManager.NameNotFoundException) {
            -1L
        }
    }
}
