// Stand-in for Huawei HMS base (HuaweiApiAvailability), not the vendor's code.
package com.huawei.hms.api

import android.content.Context

/** The HMS stand-ins in this build are always present, so the check answers SUCCESS. */
class HuaweiApiAvailability private constructor() {
    /**
     * HMS checks the installed HMS Core and can report it missing.
     */
    fun isHuaweiMobileServicesAvailable(context: Context): Int = SUCCESS

    companion object {
        const val SUCCESS = 0
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance() = instance
    }
}
