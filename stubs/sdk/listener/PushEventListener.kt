// Stand-in for the MoEngage PushKit module (listener for pushes not sent through MoEngage), not the vendor's code.
package listener

import com.huawei.hms.push.RemoteMessage

interface PushEventListener {
    fun onPushReceived(remoteMessage: RemoteMessage)
}
