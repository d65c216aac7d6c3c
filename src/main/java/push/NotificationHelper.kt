/*
 * Builds and posts local notifications and decides which screen a notification or deep link opens.
 * getNotificationLauncherIntent loads session state. It sends the user to the splash screen unless
 * they are fully onboarded and the link uses the norberen scheme; in that case MainActivity
 * receives the link as a url extra. showNotification picks a channel from the type and registers
 * it. sendNotification then works on the external scope: it fetches a request code, resolves the
 * intent and posts the notification under that code.
 */
package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.listeners.BranchService
import app.listeners.DeepLinks
import app.usecase.NotificationIdFetcher
import app.usecase.SessionStateLoader
import com.norberen.store.R
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val CHANNEL_ORDERS="Orders"
private const val CHANNEL_GENERAL="General"

class NotificationHelper(
	private val context: Context,
	private val externalScope: CoroutineScope,
	private val getNotificationIdUseCase: NotificationIdFetcher,
	private val branchHelper : Lazy<BranchService>,
	private val getAppStateUseCase:Lazy<SessionStateLoader>) {
	/**
	 * Resolved on first use; only canShowNotification reads it.
	 */
	private val notificationManager: NotificationManager by lazy { context.getSystemService(NOTIFICATION_SERVICE)  as NotificationManager}
	/**
	 * The condition short-circuits, so user is read only for logged-in, non-archived sessions. A
	 * null deeplink gives a null uri with a null scheme, which always routes to the splash screen.
	 */
	suspend fun getNotificationLauncherIntent(deeplink: String?) : Intent {
		val appState = getAppStateUseCase.value.execute()
		val uri=deeplink?.toUri() //Deep Link Param
		return if (!appState.isUserLoggedIn || appState.isArchivedAccount || appState.user!!.isAddressSelectionRequired ||
			!appState.user!!.isTermsAccepted || uri?.scheme != "norberen"
		) {   //Launch SplashScreen
			Intent(context, SplashActivity::class.java).apply {
				data = uri
				/*Ask the splash screen for a new Branch session when one is already initialized*/
				if(branchHelper.value.isSessionInitialized()) {
					putExtra("branchForceNewSession",true)
				}
			}
		} else {                                            //Launch MainActivity
			Intent(context, MainActivity::class.java).apply {
				putExtra("url",deeplink)
			}
		}

	}



	/**
	 * Channels exist only from API 26, so on older versions this does nothing. The channel name
	 * equals its id, and it uses high importance, no lights or vibration, and the default
	 * notification sound.
	 */
	private fun registerNotificationChannel(context: Context, channelId: String) {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
			val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
			notificationManager?.run {
				val notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
				notificationChannel.apply {
					enableLights(false)
					enableVibration(false)
					setSound(notificationSound, notificationAudioAttributes)
				}
				notificationManager.createNotificationChannel(notificationChannel)
			}
		}
	}

    /**
     * Maps a payload type to an in-app link. For example, type order with id 42 yields an order
     * link carrying id 42. A missing id or url becomes an empty string, and any other type gives
     * null.
     */
    fun buildDeeplink(dataMap: Map<String, String>) : String? {
        return when(dataMap["type"]) {
			"order" -> DeepLinks.buildInAppLink("order","id",dataMap["id"]?: "")
			"external_link"->DeepLinks.buildInAppLink("external_link","url",dataMap["url"]?:"")
			else->null
		}
    }

	fun showNotification(timeStamp: Long, title: String, message: String,
						 type: String, action: String) {

		val channelId = getChannelId(type)
		registerNotificationChannel(context,channelId)
		sendNotification(
			context,
			timeStamp,
			title,
			message,
			action,
			channelId
			)

	}

	/**
	 * Only the type order goes to the Orders channel. Every other value, including an empty one,
	 * goes to General.
	 */
	private fun getChannelId(type: String) = if(type== "order") CHANNEL_ORDERS else CHANNEL_GENERAL



	private val notificationAudioAttributes: AudioAttributes get() = AudioAttributes.Builder()
			.setUsage(AudioAttributes.USAGE_NOTIFICATION)
			.build()

	private val notificationSound : Uri get(){
		return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
	}

	/**
	 * id is the timestamp and is only attached as the notification_id extra. The fetched request
	 * code serves as both the PendingIntent request code and the notification id. Notifications
	 * with different codes therefore do not replace one another.
	 */
	private fun sendNotification(context: Context, id:Long, title: String, message: String, deeplink: String, channelId: String) {
		/* Resolving the launcher intent suspends, so the notification is built in the background */
		externalScope.launch {
			val requestCode=getNotificationIdUseCase.execute()
			val taskStackBuilder=TaskStackBuilder.create(context)
			val intent=getNotificationLauncherIntent(deeplink)
				.apply {
					putExtra("notification_id", id)
				}
			// Adds the target activity together with its declared parent activities, so back
			// navigation from the opened screen walks through those parents.
			taskStackBuilder.addNextIntentWithParentStack(intent)
			// The intent is immutable, so whoever fires the PendingIntent cannot fill in or change
			// its extras.
			val pendingIntent=taskStackBuilder.getPendingIntent(requestCode,PendingIntent.FLAG_IMMUTABLE)
			val notificationBuilder = NotificationCompat.Builder(context, channelId)
					.setSmallIcon(R.drawable.ic_panda_logo)
					.setContentTitle(title)
					.setContentText(message)
					.setColor(ContextCompat.getColor(context,R.color.redLight))
					.setStyle(NotificationCompat.BigTextStyle().bigText(message))
					.setAutoCancel(true)
					.setSound(notificationSound)
					.setContentIntent(pendingIntent)

			val notificationManager  = context.getSystemService(
				NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.notify(requestCode,notificationBuilder.build())
		}

	}

	/**
	 * Below API 33 this reports true without checking. From API 33 on, it asks the manager whether
	 * notifications are enabled.
	 */
	fun canShowNotification(): Boolean {
		return if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
			notificationManager.areNotificationsEnabled()
		}
		else true
	}


}
