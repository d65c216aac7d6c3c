/*
 * Implements token storage on top of static PushHelper calls, passing the held context and SDK
 * instance each time; reads go through registration and token-info lookups, and writes store a
 * string under a fixed key.
 */
package app.pushtoken

import android.content.Context
import storage.PushHelper
import json.pair.Registration
import json.pair.SdkInstance
import org.json.JSONException

/**
 * Reads and stores the token through the SDK instance.
 */
class SdkTokenRepository(private val context: Context, private val sdkInstance: SdkInstance) :
    TokenRepository {
    @Throws(JSONException::class)
    override fun getRegistration(): Registration {
        return PushHelper.getRegistration(context, sdkInstance)
    }

    override fun getToken(): String {
        return PushHelper.getTokenInfo(context, sdkInstance).token
    }

    override fun saveToken(token: String) {
        PushHelper.putString(context, sdkInstance, "registration_id", token)
    }
}
