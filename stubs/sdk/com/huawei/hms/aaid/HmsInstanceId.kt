// Stand-in for Huawei HMS Push (HmsInstanceId), not the vendor's code.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

/** Hands out one push token per app id and scope, kept for the life of the process. */
class HmsInstanceId private constructor(private val context: Context) {
    /**
     * Answers at once and never throws; HMS blocks and may throw ApiException.
     */
    fun getToken(appId: String?, scope: String?): String =
        tokens.getOrPut("$appId/$scope") { UUID.nameUUIDFromBytes("${context.packageName}/$appId/$scope".toByteArray()).toString() }

    companion object {
        private val tokens = mutableMapOf<String, String>()

        @JvmStatic
        fun getInstance(context: Context) = HmsInstanceId(context.applicationContext ?: context)
    }
}
