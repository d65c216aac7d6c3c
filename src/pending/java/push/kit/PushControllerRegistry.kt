/*
 * Lazily creates and caches one push controller and one token repository per SDK instance, keyed
 * by instance id. Each getter first reads its map without locking. Only on a miss does it enter a
 * block synchronized on the class object, re-read the map, and store whichever value it found or
 * created.
 */
package push.kit

import android.content.Context
import json.pair.SdkInstance
import local.storage.DelegatingLocalRepository
import local.storage.SharedPrefLocalRepository

object PushControllerRegistry {
    val controllers: MutableMap<String, PushKitController> = mutableMapOf()

    val tokenHandlers: MutableMap<String, DelegatingLocalRepository> = mutableMapOf()

    fun getController(sdkInstance: SdkInstance): PushKitController {
        return controllers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(PushControllerRegistry::class.java) {
                val controller = controllers[sdkInstance.instanceMeta.instanceId]
                    ?: PushKitController(sdkInstance)

                controllers[sdkInstance.instanceMeta.instanceId] = controller
                controller
            }
    }

    fun getTokenHandler(context: Context, sdkInstance: SdkInstance): DelegatingLocalRepository {
        return tokenHandlers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(PushControllerRegistry::class.java) {
                // Re-checking inside the lock means two threads that both missed still end up with
                // one repository per id.
                val controller = tokenHandlers[sdkInstance.instanceMeta.instanceId]
                    ?: DelegatingLocalRepository(SharedPrefLocalRepository(context, sdkInstance))

                tokenHandlers[sdkInstance.instanceMeta.instanceId] = controller
                controller
            }
    }
}
