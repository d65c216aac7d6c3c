/*
 * Receives data pushes that MoEngage does not handle, from both HMS and Firebase, and turns each
 * non-empty data map into a local notification through NotificationHelper. Nothing happens when
 * the map is null or empty, or when notifications cannot be shown. After parsing, the work runs on
 * the external scope: the notification is shown, then it may be saved, then a log line is written.
 */
package push

import app.error.ErrorHandler
import app.usecase.PostNotificationUseCase
import app.usecase.SessionStateLoader
import app.util2.toMillis
import com.huawei.hms.push.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.moengage.firebase.listener.NonMoEngagePushListener
import listener.PushEventListener

class PushMessageHandler(
	private val notificationHelper: NotificationHelper,
	private val getAppStateUseCase: Lazy<SessionStateLoader>,
	private val saveNotificationUseCase: PostNotificationUseCase,
	private val externalCoroutineScope: CoroutineScope
) : NonMoEngagePushListener,PushEventListener {

	private val tag = "FireBasePushListener::"
	private fun processNotification(dataMap: Map<String, String>?) {

		dataMap?.takeIf { it.isNotEmpty() }?.let {
				if (notificationHelper.canShowNotification()) {
					val title = it["title"] ?: ""
					val messageBody = it["body"] ?: ""
					val type = it["type"] ?: ""
					val time = it["timestamp"] ?: ""
					// A missing or empty timestamp becomes "0". When the converted value is 0, the
					// current time is used instead, so timestamp "0" falls back to now.
					val timeStamp = (time.ifEmpty { "0" }.toLong().toMillis()).takeIf { it != 0L }
							?: System.currentTimeMillis()
					// Types without a link mapping get an empty string as their link.
					val deeplink = notificationHelper.buildDeeplink(it) ?: ""

					externalCoroutineScope.launch {
						notificationHelper.showNotification(timeStamp, title, messageBody, type, deeplink)

						saveNotification(
							title,
							messageBody,
							timeStamp,
							type,
							deeplink,
							timeStamp
						)

						ErrorHandler.printLog("$tag $dataMap", 4)
					}
				}

		}
	}

	private suspend fun saveNotification(
		title: String,
		message: String,
		timeStamp: Long,
		type: String,
		action: String,
		time: Long
	) {
		/*Only external link notifications of logged-in users are saved*/
		val state = getAppStateUseCase.value.execute()
		// Notifications of any other type, and those received while logged out, are shown but not
		// stored.
		if(state.isUserLoggedIn&&type=="external_link") {
			saveNotificationUseCase.invoke(
				title,
				message,
				timeStamp,
				type,
				action,
				time
			)
		}
	}

	override fun onPushReceived(remoteMessage: RemoteMessage) {
		processNotification(remoteMessage.dataOfMap)
	}

	override fun onPushReceived(remoteMessage: com.google.firebase.messaging.RemoteMessage) {
		processNotification(remoteMessage.data)
	}


}
