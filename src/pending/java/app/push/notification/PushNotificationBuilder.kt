/*
 * Assembles an Android NotificationCompat.Builder for a push campaign payload. textContent is
 * computed once at construction, converting the title, message and summary from HTML when the
 * payload is rich or has HTML content, and both the big-text and big-picture styles reuse it.
 * buildNotification falls back to a default channel, then sets text, icons, color, a BigTextStyle
 * and action buttons. addBigPictureStyle, setClickIntents and addAutoDismissIfAny are separate
 * public steps applied to the returned builder, and addBigPictureStyle replaces the big-text style
 * when an image loads. Request codes derived from requestCode keep the pending intents of content,
 * delete, auto-dismiss and each button apart.
 */
package app.push.notification

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.MoEPushWorker
import model.PushAction
import model.TextContent
import notifications.CampaignPayload
import org.json.JSONArray
import org.json.JSONObject
import json.pair.SdkInstance
import utils.getActivityPendingIntent
import utils.getBitmap
import utils.getBroadcastPendingIntent
import utils.getServicePendingIntent

/**
 * Builds the notification for a push payload.
 */
internal class PushNotificationBuilder(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: CampaignPayload,
    private val requestCode: Int,
    private val actionIntent: Intent
) {

    private val tag = "PushBase_6.6.0_NotificationBuilder"
    /**
     * Built during construction, so payload text is read once; later changes to the payload text
     * are not reflected.
     */
    private val textContent = createTextContent()

    fun buildNotification(): NotificationCompat.Builder {
        // Must run first because the builder below is created with payload.channelId, which this
        // call may replace.
        ensureDefaultChannel()

        val notificationBuilder =
            NotificationCompat.Builder(context, payload.channelId)
        notificationBuilder.setContentTitle(textContent.title)
            .setContentText(textContent.message)

        if (!textContent.subText.isBlank()) {
            notificationBuilder.setSubText(textContent.subText)
        }

        addSmallIcon(notificationBuilder)
        addLargeIcon(notificationBuilder)

        val smallIconColor = sdkInstance.initConfig.push.meta.notificationColor
        // -1 means no color is configured; otherwise the value is a color resource id resolved
        // through resources.
        if (smallIconColor != -1) {
            notificationBuilder.setColor(context.resources.getColor(smallIconColor))
        }

        val bigTextStyle =
            NotificationCompat.BigTextStyle()
                .setBigContentTitle(textContent.title)
                .bigText(textContent.message)
        if (!textContent.subText.isBlank()) {
            bigTextStyle.setSummaryText(textContent.subText)
        }
        notificationBuilder.setStyle(bigTextStyle)

        addActionButtonToNotification(notificationBuilder)

        return notificationBuilder
    }

    private fun addActionButtonToNotification(builder: NotificationCompat.Builder) {
        if (payload.actionButtons.isEmpty()) {
            // no actions to add
            return
        }

        // A failure, for example an action JSON without a name, stops the remaining buttons from
        // being added. Buttons added before it stay, and the notification still builds.
        try {
            payload.actionButtons.forEachIndexed { index, actionButton: PushAction ->
                val actionJson = actionButton.action
                if (actionJson != null) {
                    val actionIntent =
                        if ("remindLater" == actionJson.getString("name")) {
                            getRemindLaterIntent(context, payload.extras, requestCode)
                        } else {
                            getActionButtonIntent(context, payload.extras, requestCode)
                        }
                    actionIntent.putExtra("moe_action_id", actionButton.actionId)
                    actionIntent.putExtra(
                        "moe_action",
                        createActionJson(actionJson).toString()
                    )

                    // The offset keeps each button's pending intent apart from the content intent
                    // and from the other buttons. For example, with requestCode 7 the buttons get
                    // 1007, 1008 and 1009.
                    val uniqueRequestCode = requestCode + index + 1000
                    val pendingIntent = getActivityPendingIntent(
                        context, uniqueRequestCode,
                        actionIntent
                    )
                    builder.addAction(
                        NotificationCompat.Action(
                            0,
                            actionButton.title, pendingIntent
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag addActionButtonToNotification() : " }
        }
    }

    /**
     * Wraps a single action in an array, giving {"actions":[action]}, which is attached as a
     * string extra.
     */
    private fun createActionJson(action: JSONObject): JSONObject {
        val actionJson = JSONObject()
        val actions = JSONArray()
        actions.put(action)
        actionJson.put("actions", actions)
        return actionJson
    }

    fun addAutoDismissIfAny() {
        // -1 means auto dismiss is not requested.
        if (payload.addOnFeatures.autoDismissTime == -1L) {
            return
        }

        sdkInstance.logger.log {
            "$tag addAutoDismissIfAny() : Dismiss time: ${payload.addOnFeatures.autoDismissTime}"
        }

        val pushReceiverIntent = Intent(context, MoEPushReceiver::class.java)
        // The extra carries requestCode, and the same value is reused as the broadcast pending
        // intent's request code.
        pushReceiverIntent.putExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", requestCode)
        pushReceiverIntent.action = "MOE_ACTION_NOTIFICATION_AUTO_DISMISS"
        val dismissPendingIntent =
            getBroadcastPendingIntent(context, requestCode, pushReceiverIntent)

        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // autoDismissTime is treated as epoch seconds. Multiplying by 1000 gives the millisecond
        // wall-clock time that RTC_WAKEUP expects, so 1000 becomes 1000000.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            payload.addOnFeatures.autoDismissTime * 1000,
            dismissPendingIntent
        )
    }

    fun setClickIntents(builder: NotificationCompat.Builder) {
        val deleteIntent = Intent(context, MoEPushWorker::class.java)
        deleteIntent.putExtras(payload.extras)
        deleteIntent.action = "ACTION_NOTIFICATION_CLEARED"
        // The delete intent uses requestCode or 501 (bitwise OR) so it differs from the content
        // intent; for example, requestCode 8 gives 509.
        builder.setDeleteIntent(
            getServicePendingIntent(
                context, requestCode or 501,
                deleteIntent
            )
        )

        builder.setContentIntent(getActivityPendingIntent(context, requestCode, actionIntent))
    }

    fun addBigPictureStyle(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        if (payload.imageUrl == null) {
            return builder
        }

        var bitmap: Bitmap? = getBitmap(payload.imageUrl)
        // Up to API 30 the bitmap is adjusted first, and if the adjustment returns null no big
        // picture is set.
        if (Build.VERSION.SDK_INT <= 30) {
            val adjustedBitmap = adjustBitmapForBigPicture(context, bitmap)
            if (adjustedBitmap == null) {
                return builder
            }
            bitmap = adjustedBitmap
        }
        if (bitmap == null) {
            return builder
        }
        val bigPictureStyle =
            NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
        bigPictureStyle.setBigContentTitle(textContent.title)

        // From Android N the summary is always the message; earlier versions prefer subText and
        // fall back to the message when subText is blank.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bigPictureStyle.setSummaryText(textContent.message)
        } else {
            if (!textContent.subText.isBlank())
                bigPictureStyle.setSummaryText(textContent.subText)
            else
                bigPictureStyle.setSummaryText(textContent.message)
        }

        builder.setStyle(bigPictureStyle)
        return builder
    }

    private fun addSmallIcon(builder: NotificationCompat.Builder) {
        val smallIcon = sdkInstance.initConfig.push.meta.smallIcon
        if (smallIcon != -1) {
            builder.setSmallIcon(smallIcon)
        }
    }

    private fun addLargeIcon(builder: NotificationCompat.Builder) {
        if (!sdkInstance.initConfig.push.meta.isLargeIconDisplayEnabled) {
            return
        }

        var bitmap: Bitmap? = null
        // A payload large-icon URL takes priority over the configured resource. If neither is set,
        // or loading returns null, no large icon is set.
        if (!payload.addOnFeatures.largeIconUrl.isBlank()) {
            bitmap = getBitmap(payload.addOnFeatures.largeIconUrl)
        } else if (sdkInstance.initConfig.push.meta.largeIcon != -1) {
            bitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    sdkInstance.initConfig.push.meta.largeIcon,
                    null
                )
        }

        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
    }

    private fun createTextContent(): TextContent {
        // Text is used as received only when the payload is neither rich nor HTML.
        if (!payload.addOnFeatures.isRichPush && !payload.addOnFeatures.hasHtmlContent) {
            return TextContent(
                title = payload.text.title,
                message = payload.text.message,
                subText = payload.text.summary,
            )
        }

        // The summary is converted only when it is non-blank and becomes "" otherwise, so the
        // later isBlank checks skip it.
        return TextContent(
            title = HtmlCompat.fromHtml(
                payload.text.title,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ),
            message = HtmlCompat.fromHtml(
                payload.text.message,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ),
            subText = if (payload.text.summary != null && !payload.text
                    .summary.isNullOrBlank()
            )
                HtmlCompat.fromHtml(
                    payload.text.summary,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            else ""
        )
    }

    private fun ensureDefaultChannel() {
        // An unknown channel id is replaced in the payload itself with moe_default_channel, so
        // later reads of payload.channelId see the fallback.
        if (isChannelExists(context, payload.channelId)) {
            return
        }
        payload.channelId = "moe_default_channel"
    }
}
