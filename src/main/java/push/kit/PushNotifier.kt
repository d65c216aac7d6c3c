/*
 * Posts a received message to each registered push event listener, one main-thread post per
 * listener.
 */
package push.kit

import com.huawei.hms.push.RemoteMessage
import concurrency.ThreadProvider
import listener.PushEventListener
import logging.Logger

fun notifyListeners(remoteMessage: RemoteMessage) {
    for (listener in PushListenerRegistry.listeners) {
        ThreadProvider.mainHandler.post {
            dispatchToListener(listener, remoteMessage)
        }
    }
}

private fun dispatchToListener(listener: PushEventListener, remoteMessage: RemoteMessage) {
    // A throw here would escape the posted runnable onto the main thread, so it is logged instead.
    try {
        listener.onPushReceived(remoteMessage)
    } catch (e: Exception) {
        Logger.log(1, e) { "PushKit_4.3.0_NotifyHelper notifyNonMoEngagePush() : " }
    }
}
