// Stand-in for Huawei AGConnect core (AGConnectServicesConfig), not the vendor's code.
package com.huawei.agconnect.config

import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder

/** The older entry to the same agconnect-services.json values. */
class AGConnectServicesConfig private constructor(private val context: Context) {
    fun getString(path: String): String = AGConnectOptionsBuilder().build(context).getString(path)

    companion object {
        @JvmStatic
        fun fromContext(context: Context) = AGConnectServicesConfig(context.applicationContext ?: context)
    }
}
