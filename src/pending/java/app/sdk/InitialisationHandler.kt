/*
 * Builds, registers and prepares one SDK instance under a lock. A blank builderParams.f() throws,
 * and a refused registration returns null. Otherwise the code migrates storage unless the mode is
 * SEGMENT and registers lifecycle observers. It then queues an async task that loads the config
 * from disk. That background step updates the config, attaches a config-change listener when the
 * feature is enabled, dispatches an action when preferences request a sync, and caches pending
 * unique ids.
 */
package app.sdk

import action.SdkAction
import android.content.Context
import app.utils.SDK_VERSION
import app.utils.appConfigFor
import app.utils.deviceInfo
import app.utils.isMainThread
import com.moengage.core.MoEngage
import config.ConfigFactory
import config.ConfigLoader
import core.DataStore
import core.InstanceRegistry
import executor.SdkTask
import global.SdkContextHolder
import app.lifecycle.LifecycleManager
import logger.ConfigHandler
import logger.ListenerRegistry
import logger.Logger
import mode.SdkMode
import json.pair.AppCredentials
import json.pair.SdkInstance

class InitialisationHandler {
    private val tag = "Core_InitialisationHandler"
    /**
     * Serialises concurrent initialiseSdk calls, so checks, registration and setup for one call
     * finish before the next begins.
     */
    private val initialisationLock = Any()

    fun initialiseSdk(moEngage: MoEngage, isDebugBuild: Boolean): SdkInstance? {
        synchronized(initialisationLock) {
            val builderParams = moEngage.b()
            val context = builderParams.g().applicationContext
            // This runs before the check, so deviceInfo is updated even when the call then throws.
            SdkContextHolder.deviceInfo = context.deviceInfo()

            // check throws IllegalStateException with this message.
            check(builderParams.f().isNotBlank()) { "App-Id is empty, SDK cannot be initialised." }

            builderParams.h().appConfig = appConfigFor(builderParams.f())

            val sdkInstance = SdkInstance(
                AppCredentials(builderParams.f(), isDebugBuild),
                builderParams.h(),
                ConfigFactory.defaultConfig()
            )

            // On refusal nothing below runs: no migration, no observers and no disk config load.
            if (!InstanceRegistry.register(sdkInstance)) {
                Logger.print {
                    "$tag initialiseSdk() : Max instance count reached," +
                        " rejecting instance. App-id: ${sdkInstance.appCredentials.appId}"
                }

                return null
            }

            if (builderParams.h().sdkMode != SdkMode.SEGMENT) {
                DataStore.storageFor(sdkInstance).migrate(builderParams.g())
            }

            LifecycleManager.registerForObservers(builderParams.g())

            // Because of asyncSubmit, the instance may be returned before the disk config has been
            // applied.
            sdkInstance.taskManager.submit(SdkTask("LOAD_CONFIGURATION_FROM_DISK", asyncSubmit = true,
                function = Runnable {
                    loadConfigurationFromDisk(context, sdkInstance)
                }
            ))

            // Logging failures are caught, so they never stop the registered instance from being
            // returned.
            try {
                sdkInstance.logger.apply {
                    log(3) { "$tag initialiseSdk() : SDK version : ${SDK_VERSION}" }
                    log(3) { "$tag initialiseSdk() : Config: ${sdkInstance.config()}" }
                    log(3) { "$tag initialiseSdk(): Is SDK initialised on main thread: ${isMainThread()}" }
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag initialiseSdk() : " }
            }

            return sdkInstance
        }
    }

    private fun loadConfigurationFromDisk(context: Context, sdkInstance: SdkInstance) {
        // Any exception stops the remaining steps and is only logged, since this runs inside a
        // queued task.
        try {
            sdkInstance.logger.log { "$tag loadConfigurationFromDisk() " }

            sdkInstance.updateConfig(ConfigLoader().load(context, sdkInstance))

            //initialise listeners
            if (sdkInstance.remoteConfig().features.isEnabled) {
                // The same handler object is both the logger observer and the entry in
                // ListenerRegistry.
                val configChangeListener = ConfigHandler(context, sdkInstance)
                sdkInstance.logger.addObserver(configChangeListener)
                ListenerRegistry.register(configChangeListener)
            }
            val dataStore = DataStore
            // notify the config when the stored preferences require a sync
            if(dataStore.preferences(context, sdkInstance).isSyncRequired()){
                // This is dispatched only when isSyncRequired() returns true.
                sdkInstance.config().dispatch(SdkAction(5, true))
           }

            val uniqueIds =
                dataStore.preferences(context, sdkInstance).pendingUniqueIds()
            // A null result leaves the cache untouched.
            if(uniqueIds != null){
                dataStore.cacheFor(sdkInstance).saveSet(uniqueIds)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag loadConfigurationFromDisk() "
            }
        }
    }
}
