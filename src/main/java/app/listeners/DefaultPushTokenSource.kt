/*
 * Gets a push token from Firebase Messaging on devices with GMS and from Huawei's HMS otherwise,
 * and returns it as a Result2.
 */
package app.listeners

import app.error.ErrorHandler
import app.util2.awaitFCMToken
import app.util2.isNotNullOrEmpty
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.norberen.store.application.PandaClickApplication
import network.ApiError
import network.Result2

class DefaultPushTokenSource : PushTokenSource {
    override suspend fun getPushToken(): Result2<String> {
        return if (PandaClickApplication.instance.isGMSAvailable)
            getGmsPushToken()
        else getHmsPushToken()
    }

    private suspend fun getGmsPushToken() = FirebaseMessaging.getInstance().awaitFCMToken()

    private fun getHmsPushToken(): Result2<String> {
        val appId = AGConnectServicesConfig.fromContext(PandaClickApplication.instance).getString("client/app_id")
        var token: String? = null
        // Any exception is dropped here, so a failed request falls through to the Failure branch
        // the same way an empty token does.
        try {
            token = HmsInstanceId.getInstance(PandaClickApplication.instance)
                .getToken(appId, "HCM");
        } catch (ex: Exception) {
        }
        return if (token.isNotNullOrEmpty()) {
            ErrorHandler.printLog("onTokenAvailable: $token", 4)
            Result2.Success(token!!)
        } else {
            // Both a null token and an empty token end up here.
            Result2.Failure(ApiError(11))
        }

    }
}
