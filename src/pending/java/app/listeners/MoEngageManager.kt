package app.listeners

import android.content.Context
import app.model2.User
import com.moengage.core.MoEngage
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import push.MoEngagePushListener
import push.PushMessageHandler

/**
 * Sends EngagementTracker calls to the MoEngage SDK. The push listener is lazy and is only
 * resolved inside initialize.
 */
class MoEngageManager(
    private val context: Context,
    private val fireBasePushListener: PushMessageHandler,
    private val pushMessageListener: Lazy<MoEngagePushListener>
) : EngagementTracker {

    private var moEHelper: ya.a_2 = ya.a_2.a_5
    private val moEInboxHelper: td.c.a_2 = td.c.b

    /**
     * Only the exact lowercase strings "male" and "female" match. Empty, differently cased or
     * other values all become OTHER.
     */
    private fun getGender(gender: String) = when (gender) {
        "male" -> qc.h_2.MALE
        "female" -> qc.h_2.FEMALE
        else -> {
            qc.h_2.OTHER
        }
    }

    override fun initialize() {
        val builder = MoEngage.Builder(
            PandaClickApplication.getInstance(),
            "YOUR_MOENGAGE_APP_ID"
        )
        builder.d(
            za.k_2(
                R.drawable.ic_panda_logo,
                R.mipmap.ic_launcher,
                R.color.redLight,
                true,
                true,
                true
            )
        )
        builder.c(
            za.e_2(
                qk.z_2.f()
            )
        )
        // Devices without Google Play services get two extra builder options, which must be set
        // before the builder is built below.
        if (PandaClickApplication.getInstance().isGMSAvailable.not()) {
            builder.e(za.m_2(true))
            builder.b(za.c(false))
        }
        // Initialisation happens only after every builder option is set; the listener
        // registrations that follow come after it.
        MoEngage.b.b(builder.a())

        be.a_2.b.a().i(pushMessageListener.value)

        // Same GMS check as above, so exactly one of the two registrations receives the push
        // handler.
        if (PandaClickApplication.getInstance().isGMSAvailable) {
            tc.a_2.b.a().d(fireBasePushListener)
        } else {
            xc.a_2.b.a().c(fireBasePushListener)
        }
    }

    /**
     * A saved version of 0 counts as a fresh install and a higher current code as an update. Equal
     * or lower codes report nothing.
     */
    override fun setAppStatus(savedVersion: Int, appVersionCode: Int) {
        if (savedVersion == 0) {
            moEHelper.c(context, qc.c.INSTALL)
        } else if (appVersionCode > savedVersion) {
            moEHelper.c(context, qc.c.UPDATE)
        }
    }

    override fun setUserAttribute(user: User) {
        with(moEHelper) {
            q(context, user.id)
            f(context, user.email)
            h(context, user.firstname)
            l(context, user.lastname)
            x(context, user.fullName)
            j(context, getGender(user.gender))
            o(context, user.mobile)
            // Birthdate is sent only when non-empty and it parses as yyyy-MM-dd. A parse failure
            // yields null and is skipped silently.
            if (user.birthdate.isNotEmpty()) {
                val dateFromString =
                    DateUtils.getDateFromString(user.birthdate, "yyyy-MM-dd")
                dateFromString?.let {
                    e(context, it)
                }
            }
            // Only the first character is capitalised, e.g. "en" becomes "En".
            t(context, "locale", AppLocaleManager.getCurrentAppLocale().replaceFirstChar { it.uppercase() })
        }
    }

    override suspend fun trackNotificationClick(notification: xd.b_2) {
        moEInboxHelper.a().m(context, notification)
    }

    override suspend fun getUnReadNotificationCount(): Long {
        // A missing count is reported as 0.
        return moEInboxHelper.a().k(context)?.b() ?: 0
    }

    /**
     * An empty list is returned when either the inbox or its list is null.
     */
    override suspend fun getNotifications(): List<xd.b_2> {
        val inbox = moEInboxHelper.a().i(context)
        inbox?.let {
            return it.b() ?: emptyList()
        }
        return emptyList()
    }

    override suspend fun deleteNotification(notification: xd.b_2) {
        moEInboxHelper.a().f(context, notification)
    }

    override fun resetAppContext() {
        bd.a_2.b.a().e()
    }

    override fun logout() {
        xa.b_2.a.c(context)
    }

    override fun trackEvent(eventName: String, properties: xa.d_2) {
        moEHelper.z(context, eventName, properties)
    }

    /**
     * Each property set is sent as its own event under the same name. An empty list sends nothing.
     */
    override fun trackEvent(eventName: String, properties: List<xa.d_2>) {

        properties.forEach { eventProperties ->
            moEHelper.z(context, eventName, eventProperties)
        }
    }

    override fun setAppContext(screenList: List<String>) {
        // Converting to a set drops duplicate screen names.
        bd.a_2.b.a().i(screenList.toSet())
    }
}
