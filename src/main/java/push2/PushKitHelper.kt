package push2

import listener.PushEventListener
import push.kit.PushListenerRegistry

/**
 * Helper class for managing events and listeners in the PushKit SDK.
 * Provides methods for adding listeners and managing the helper instance.
 */
class PushKitHelper private constructor() {
    @JvmField
    val sdkTag: String = "PushKit_4.3.0_MoEPushKitHelper"

    /**
     * Add a listener for push events.
     *
     * @param listener The [PushEventListener] to be added.
     */
    fun addListener(listener: PushEventListener) {
        PushListenerRegistry.listeners.add(listener)
    }

    /**
     * Provider for obtaining the shared instance of [PushKitHelper].
     */
    companion object Provider {
        private var instance: PushKitHelper? = null

        @JvmStatic
        fun obtain(): PushKitHelper {
            var helper: PushKitHelper? = instance
            if (helper == null) {
                // Re-reads instance under the class lock, so callers that raced past the first
                // null check share one helper.
                synchronized(PushKitHelper::class.java) {
                    helper = instance
                    if (helper == null) {
                        helper = PushKitHelper()
                    }
                    instance = helper // Store the instance for reuse
                }
            }
            // Never null here: either the unlocked read found an instance or the locked block
            // assigned one.
            return helper!!
        }
    }
}
