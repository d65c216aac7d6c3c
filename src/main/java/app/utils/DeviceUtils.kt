/*
 * Asks the package manager for the app's own package info and returns its version code, narrowed
 * to an Int.
 */
package app.utils

import androidx.core.content.pm.PackageInfoCompat
import com.norberen.store.application.PandaClickApplication

object DeviceUtils {
    /**
     * The installed app's version code.
     */
    @JvmStatic
    fun getVersionCode(): Int = PandaClickApplication.instance.let {
        PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0)).toInt()
    }
}
