/*
 * Caches one Repository and one Controller per SDK instance id, creating each lazily on the first
 * request. Both getters use double-checked locking: a map read without a lock, then a second read
 * and, if still absent, creation while holding a lock on the ModuleRegistry class object. Later
 * calls for the same instance id return the cached object.
 */
package app.push.notification

import android.content.Context
import repository.Controller
import repository.Repository
import json.pair.SdkInstance
import storage.LocalRepository

internal object ModuleRegistry {

    private val controllers = mutableMapOf<String, Controller>()
    private val repositories = mutableMapOf<String, Repository>()

    /**
     * Returns [Repository] object for a sdk instance.
     */
    fun getRepository(sdkInstance: SdkInstance): Repository {
        var controller = repositories[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
            synchronized(ModuleRegistry::class.java) {
                controller = repositories[sdkInstance.instanceMeta.instanceId]
                if (controller == null) {
                    controller = Repository()
                }
                // Puts the entry even when the recheck found it, which only stores the same object
                // again.
                repositories[sdkInstance.instanceMeta.instanceId] = controller!!
            }
        }
        return controller!!
    }

    fun getController(context: Context, sdkInstance: SdkInstance): Controller {
        var controller = controllers[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
            synchronized(ModuleRegistry::class.java) {
                controller = controllers[sdkInstance.instanceMeta.instanceId]
                if (controller == null) {
                    // The Controller is bound to a LocalRepository built from the first caller's
                    // context. Later calls for the same instance id reuse it and ignore their own
                    // context.
                    controller = Controller(
                        LocalRepository(context, sdkInstance),
                        sdkInstance
                    )
                }
                controllers[sdkInstance.instanceMeta.instanceId] = controller!!
            }
        }
        return controller!!
    }

}
