/*
 * Accepts a Huawei push token for one SDK instance and persists it when it differs from the stored
 * one. The call gives up early when the instance's repository reports the service disabled, when
 * the token is empty, or when the manufacturer is not HUAWEI. The compare-and-save then runs under
 * a per-controller lock. A change triggers a token-changed notification typed as an OEM token.
 */
package push.kit

import android.content.Context
import app.utils.DeviceInfo2
import core.PushHelper
import json.pair.SdkInstance
import json.pair.TokenType
import text.StringUtils

class PushKitController(private val sdkInstance: SdkInstance) {

    private val tag = "PushKit_4.3.0_PushKitController"

    private val lock = Any()

    fun processPushToken(context: Context, token: String) {
        val repository = PushControllerRegistry.getTokenHandler(context, sdkInstance)
        if (!repository.isServiceEnabled()) {
            return
        }

        if (StringUtils.isNullOrEmpty(token)) {
            return
        }

        if ("HUAWEI" != DeviceInfo2.manufacturer) {
            sdkInstance.logger.print(2) { "$tag processPushToken() : Not a Huawei device, rejecting." }
            return
        }

        synchronized(lock) {
            if (StringUtils.isNullOrEmpty(token)) {
                return
            }

            sdkInstance.logger.print {
               "$tag processPushToken() : Token: $token"
            }

            val tokenHandler = PushControllerRegistry.getTokenHandler(context, sdkInstance)
            val savedToken = tokenHandler.getPushToken()

            // A missing or older saved token makes this true; for example, saved "abc" and
            // incoming "xyz" lead to a save.
            val isTokenUpdateRequired = token != savedToken

            sdkInstance.logger.print {
                "$tag processPushToken() : Token Update Required: $isTokenUpdateRequired \n Current Token: $token \n Saved Token: $savedToken"
            }

            if (isTokenUpdateRequired) {
                tokenHandler.savePushToken(token)
                tokenHandler.saveServiceName("HMS_PUSH")

                PushHelper.onTokenChanged(
                    context, sdkInstance, TokenType.OEM_TOKEN
                )
            }
        }
    }
}
