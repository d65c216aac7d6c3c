/*
 * Implements EngagementTracker on top of the MoEngage SDK. initialize creates the default SDK
 * instance with notification and log settings and wires the push listeners, so it comes before the
 * other calls. The remaining methods forward user attributes, install or update status, events and
 * in-app screen context to the analytics and in-app helpers. The suspend methods read, count,
 * click-track and delete inbox messages. Push routing depends on whether Google Play services are
 * available: Firebase is used when present, and push kit otherwise.
 */
package app.listeners

import android.content.Context
import app.model2.User
import com.moengage.core.LogLevel
import com.moengage.core.MoECoreHelper
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.pushbase.MoEPushHelper
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import push.MoEngagePushListener
import inbox.InboxMessage
import push.PushMessageHandler
import push2.PushKitHelper
import resources.EventProperties

class MoEngageManager(
    private val context: Context,
    private val fireBasePushListener: PushMessageHandler,
    private val pushMessageListener: Lazy<MoEngagePushListener>
) : EngagementTracker {

    private var moEHelper: MoEAnalyticsHelper = MoEAnalyticsHelper
    private val moEInboxHelper: MoEInboxHelper.Companion = MoEInboxHelper

    /**
     * Any value other than exactly lowercase male or female, including an empty string, maps to
     * OTHER.
     */
    private fun getGender(gender: String) = when (gender) {
        "male" -> UserGender.MALE
        "female" -> UserGender.FEMALE
        else -> {
            UserGender.OTHER
        }
    }

    override fun initialize() {
        val builder = MoEngage.Builder(
            PandaClickApplication.instance,
            "YOUR_MOENGAGE_APP_ID"
        )
        builder.configureNotificationMetaData(
            NotificationConfig(
                R.drawable.ic_panda_logo,
                R.mipmap.ic_launcher,
                R.color.redLight,
                true,
                true,
                true
            )
        )
        builder.configureLogs(
            LogConfig(
                LogLevel.VERBOSE
            )
        )
        // Without Google Play services, push kit delivery is enabled and FCM is disabled before
        // the instance is built.
        if (PandaClickApplication.instance.isGMSAvailable.not()) {
            builder.configurePushKit(PushKitConfig(true))
            builder.configureFcm(FcmConfig(false))
        }
        MoEngage.initialiseDefaultInstance(builder.build())

        // pushMessageListener is Lazy, so its value is created here if it was not accessed before.
        MoEPushHelper.getInstance().registerMessageListener(pushMessageListener.value)

        // The same handler receives non-MoEngage pushes from whichever provider was configured
        // above.
        if (PandaClickApplication.instance.isGMSAvailable) {
            MoEFireBaseHelper.getInstance().addNonMoEngagePushListener(fireBasePushListener)
        } else {
            PushKitHelper.obtain().addListener(fireBasePushListener)
        }
    }

    /**
     * A saved version of 0 counts as a fresh install, and a larger current code counts as an
     * update. For example, saved 12 and current 13 gives UPDATE, while equal or lower codes report
     * nothing.
     */
    override fun setAppStatus(savedVersion: Int, appVersionCode: Int) {
        if (savedVersion == 0) {
            moEHelper.setAppStatus(context, AppStatus.INSTALL)
        } else if (appVersionCode > savedVersion) {
            moEHelper.setAppStatus(context, AppStatus.UPDATE)
        }
    }

    override fun setUserAttribute(user: User) {
        with(moEHelper) {
            setUniqueId(context, user.id)
            setEmailId(context, user.email)
            setFirstName(context, user.firstname)
            setLastName(context, user.lastname)
            setFullName(context, user.fullName)
            setGender(context, getGender(user.gender))
            setMobileNumber(context, user.mobile)
            // The birth date is sent only if it parses as yyyy-MM-dd. Empty or unparseable values
            // are skipped, and DateUtils logs any parse failure.
            if (user.birthdate.isNotEmpty()) {
                val dateFromString =
                    DateUtils.getDateFromString(user.birthdate, "yyyy-MM-dd")
                dateFromString?.let {
                    setBirthDate(context, it)
                }
            }
            // The current app locale is sent with its first character upper-cased, so en becomes
            // En.
            setUserAttribute(context, "locale", AppLocaleManager.currentAppLocale.replaceFirstChar { it.uppercase() })
        }
    }

    override suspend fun trackNotificationClick(notification: InboxMessage) {
        moEInboxHelper.getInstance().trackMessageClicked(context, notification)
    }

    override suspend fun getUnReadNotificationCount(): Long {
        // A null count result is reported as 0.
        return moEInboxHelper.getInstance().getUnClickedMessagesCount(context)?.count ?: 0
    }

    /**
     * A null inbox and a null message list both yield an empty list.
     */
    override suspend fun getNotifications(): List<InboxMessage> {
        val inbox = moEInboxHelper.getInstance().fetchAllMessages(context)
        inbox?.let {
            return it.inboxMessages ?: emptyList()
        }
        return emptyList()
    }

    override suspend fun deleteNotification(notification: InboxMessage) {
        moEInboxHelper.getInstance().deleteMessage(context, notification)
    }

    override fun resetAppContext() {
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun logout() {
        MoECoreHelper.logoutUser(context)
    }

    override fun trackEvent(eventName: String, properties: EventProperties) {
        moEHelper.trackEvent(context, eventName, properties)
    }

    /**
     * Each properties object is sent as a separate event under the same name, so a list of three
     * produces three events.
     */
    override fun trackEvent(eventName: String, properties: List<EventProperties>) {

        properties.forEach { eventProperties ->
            moEHelper.trackEvent(context, eventName, eventProperties)
        }
    }

    /**
     * Duplicate screen names collapse when the list is converted to a set.
     */
    override fun setAppContext(screenList: List<String>) {
        MoEInAppHelper.getInstance().setInAppContext(screenList.toSet())
    }
}
