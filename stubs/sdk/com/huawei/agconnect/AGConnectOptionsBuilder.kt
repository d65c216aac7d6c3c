// Stand-in for Huawei AGConnect core (AGConnectOptionsBuilder), not the vendor's code.
package com.huawei.agconnect

import android.content.Context
import org.json.JSONObject

/** Builds the options read from the app's agconnect-services.json asset. */
class AGConnectOptionsBuilder {
    fun build(context: Context): AGConnectOptions = AGConnectOptions(context)
}

/** Values of agconnect-services.json by slash path (e.g. "client/api_key"); "" when absent. */
class AGConnectOptions internal constructor(private val context: Context) {
    fun getString(path: String): String {
        var node: Any? = try {
            context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: java.io.IOException) {
            null
        }
        for (key in path.split('/')) node = (node as? JSONObject)?.opt(key)
        return node?.toString() ?: ""
    }
}
