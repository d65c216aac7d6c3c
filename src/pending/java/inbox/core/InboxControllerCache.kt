/*
 * Keeps one MessageRepositoryWrapper per SDK instance id. The first call for an id builds the
 * wrapper from a MessageRepositoryImpl using the context and that instance's push handler. Later
 * calls for the same id return the stored wrapper.
 */
package inbox.core

import android.content.Context
import app.messages.MessageRepositoryWrapper
import push.PushHelper
import repository.MessageRepositoryImpl
import json.pair.SdkInstance

internal object InboxControllerCache {

    // One repository wrapper per SDK instance, keyed by the instance id.
    private val instances = mutableMapOf<String, MessageRepositoryWrapper>()

    fun getInboxController(context: Context, sdkInstance: SdkInstance): MessageRepositoryWrapper {
        var repositoryWrapper = instances[sdkInstance.instanceMeta.instanceId]
        if (repositoryWrapper == null) {
            synchronized(InboxControllerCache::class.java) {
                // The map is checked again under the class lock. A thread that waited while
                // another thread built the wrapper then reuses it instead of building a second
                // one.
                repositoryWrapper = instances[sdkInstance.instanceMeta.instanceId]
                if (repositoryWrapper == null) {
                    repositoryWrapper = MessageRepositoryWrapper(
                        MessageRepositoryImpl(
                            context,
                            PushHelper.getPushHandler(context, sdkInstance),
                            sdkInstance
                        )
                    )
                }
                instances[sdkInstance.instanceMeta.instanceId] = repositoryWrapper!!
            }
        }
        return repositoryWrapper!!
    }
}
