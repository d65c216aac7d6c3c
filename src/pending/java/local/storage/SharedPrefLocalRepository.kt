/*
 * Backs LocalRepository with PushHelper calls scoped to the given context and SDK instance. Each
 * property read queries PushHelper again, so values are never cached in this class.
 */
package local.storage

import android.content.Context
import push.PushHelper
import json.pair.SdkInstance

internal class SharedPrefLocalRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance
) :
    LocalRepository {
    override val isServiceEnabled: Boolean
        get() = PushHelper.getServiceStatus(context, sdkInstance).isEnabled()
    override val pushToken: String?
        get() = PushHelper.getPushTokenInfo(context, sdkInstance).getToken()

    override fun saveServiceName(serviceName: String) {
        PushHelper.saveServiceName(context, sdkInstance, serviceName)
    }

    /**
     * The token goes through the generic PushHelper.putString under the mi_push_token key rather
     * than through a dedicated setter.
     */
    override fun savePushToken(token: String) {
        PushHelper.putString(context, sdkInstance, "mi_push_token", token)
    }

}
