/*
 * Obtains a Huawei push token and hands it to listeners and to every SDK instance with push kit
 * enabled. registerForPush is the entry point: it checks the device and that at least one instance
 * enables push, then runs registerToken on the shared executor. registerToken requires available
 * mobile services and a non-empty app id from the AG config. It then fetches the token and passes
 * it to sendTokenToInstances, which notifies the registered item callbacks before each enabled
 * instance's controller.
 */
package push.kit

import android.annotation.SuppressLint
import android.content.Context
import app.push.notification.CampaignUtils
import com.huawei.hms.aaid.HmsInstanceId
import concurrency.ThreadProvider
import config.AgConfigReader
import core.InstanceRegistry
import json.pair.SdkInstance
import logging.Logger
import notifications.PushService
import text.StringUtils

object TokenRegistrationHandler {

    fun registerToken(context: Context) {
        // The EMUI version is only logged here.
        getEmuiVersion()

        if (!isHuaweiServicesAvailable(context)) {
            return
        }

        val agConfig = AgConfigReader().read(context)
        val appId = agConfig.getString("client/app_id")
        if (appId == null || StringUtils.isNullOrEmpty(appId)) {
            Logger.log(3) {
                "PushKit_4.3.0_TokenRegistrationHandler registerForPush() : HMS app-id is null"
            }
            return
        }

        // Any exception from the token request ends registration with only a log entry; no retry
        // happens here.
        val token = try {
            HmsInstanceId.getInstance(context)
                .getToken(appId, "HCM")
        } catch (e: Exception) {
            Logger.log(1, e) {
                "PushKit_4.3.0_TokenRegistrationHandler registerForPush() : "
            }
            return
        }
        if (token != null && !StringUtils.isNullOrEmpty(token)) {
            sendTokenToInstances(context, token)
        }
    }

    // Reads the EMUI version from the hidden SystemProperties class by reflection.
    @SuppressLint("PrivateApi")
    fun getEmuiVersion(): String {
        var emuiVersion = ""
        try {
            // The class is loaded through the class loader of a plain object; a null loader leaves
            // the result empty.
            val classLoader = Object().javaClass.classLoader

            classLoader?.let {
                val systemPropertiesClass = it.loadClass("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
                emuiVersion = getMethod.invoke(systemPropertiesClass, "ro.build.version.emui") as String
                Logger.log {
                    "PushKit_4.3.0_TokenRegistrationHandler getEMUIVersion() : Version: $emuiVersion"
                }
            }
        } catch (e: Exception) {
            Logger.log(1, e) {
                "PushKit_4.3.0_TokenRegistrationHandler getEMUIVersion() : "
            }
        }

        return emuiVersion
    }

    fun sendTokenToInstances(context: Context, token: String) {
        CampaignUtils.notifyTokenAvailable(
            token, PushService.PUSH_KIT, PushListenerRegistry.handlers
        )

        // Instances without push kit enabled are skipped, so this path never creates controllers
        // for them.
        InstanceRegistry.getInstances().values.forEach { sdkInstance ->
            if (sdkInstance.configuration.pushConfiguration.pushKit.isPushEnabled) {
                PushControllerRegistry.getController(sdkInstance)
                    .processPushToken(context, token)
            }
        }
    }

    fun registerForPush(context: Context) {
        if (!isHuaweiDevice()) {
            return
        }

        if (!isPushEnabled(InstanceRegistry.getInstances())) {
            return
        }

        // Moved off the caller's thread because registerToken makes a blocking token request.
        val runnable = Runnable { registerToken(context) }
        ThreadProvider.executor.execute(runnable)
    }

    /**
     * True when any instance enables push kit; an empty map gives false.
     */
    fun isPushEnabled(instances: Map<String, SdkInstance>): Boolean {
        return instances.values.any { sdkInstance ->
            sdkInstance.configuration.pushConfiguration.pushKit.isPushEnabled
        }
    }
}
