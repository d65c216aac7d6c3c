// Stand-in for the MoEngage Firebase module (listener for pushes not sent through MoEngage), not the vendor's code.
package com.moengage.firebase.listener

import com.google.firebase.messaging.RemoteMessage

interface NonMoEngagePushListener {
    fun onPushReceived(remoteMessage: RemoteMessage)
}
