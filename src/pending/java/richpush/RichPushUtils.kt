/*
 * Helper functions for rich push notifications. getTemplateLayout picks a large or small layout
 * depending on whether the device manufacturer is on a remote-config list. isTemplateSupported
 * gates rendering on the rich-push flag and a TemplateValidator. buildClearedIntent builds the
 * intent that attachDeleteIntent wraps as the builder's delete intent, so the push worker hears
 * when a notification is dismissed. onLogout2 cancels every active template-campaign notification
 * by the MOE_NOTIFICATION_ID stored in its bundle.
 */
package richpush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spanned
import android.text.format.DateFormat
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.text.HtmlCompat
import app.push.meta.PushMetaData
import app.push.meta.TemplateMeta
import app.push.notification.CampaignStore
import app.push.notification.templateMetaToJsonString
import app.remoteconfig.RemoteConfig
import app.utils.DeviceInfo2
import app.utils.getBroadcast
import com.moengage.pushbase.internal.MoEPushWorker
import java.util.Calendar
import java.util.Locale
import json.pair.SdkInstance
import notifications.CampaignPayload
import widget.Template

/**
 * The annotation lets lint treat calls to this function as an SDK_INT check for API 31.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
fun isSdkAtLeastS(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

/**
 * Builds the intent delivered to [MoEPushWorker] when the notification is cleared.
 */
fun buildClearedIntent(context: Context, metaData: PushMetaData, template: Template): Intent {
    val clearedIntent = Intent(context, MoEPushWorker::class.java)
    // Copies the whole campaign payload bundle, so the worker receives the original extras along
    // with the template meta, notification id and action.
    clearedIntent.putExtras(metaData.payload.payloadBundle)
    clearedIntent.putExtra("moe_template_meta", templateMetaToJsonString(TemplateMeta(template.templateName, -1, -1)))
    clearedIntent.putExtra("MOE_NOTIFICATION_ID", metaData.notificationId)
    clearedIntent.action = "ACTION_NOTIFICATION_CLEARED"
    return clearedIntent
}

/**
 * Returns the large layout for listed device manufacturers, the small one otherwise.
 */
fun getTemplateLayout(smallTemplateImageLayout: Int, largeTemplateImageLayout: Int, sdkInstance: SdkInstance): Int {
    var templateId = smallTemplateImageLayout
    // The small layout is the default, and it is replaced only when the manufacturer list matches.
    if (isManufacturerListed(sdkInstance.remoteConfig)) {
        templateId = largeTemplateImageLayout
        sdkInstance.logger.log { "RichPush_4.3.1_RichPushUtils getTemplateLayout() : Big layout selected" }
    } else {
        sdkInstance.logger.log { "RichPush_4.3.1_RichPushUtils getTemplateLayout() : Big small selected" }
    }
    return templateId
}


fun isTemplateSupported(payload: CampaignPayload, sdkInstance: SdkInstance): Boolean {
    val validator = TemplateValidator(sdkInstance.logger)
    // Payloads without the rich-push flag are rejected without running the validator.
    val isSupported: Boolean = if (payload.addOnFeatures.isRichPush) {
        validator.isValidPayload(payload)
    } else {
        false
    }

    sdkInstance.logger.log { "RichPush_4.3.1_RichPushUtils isTemplateSupported() : Template Supported? $isSupported" }
    return isSupported
}


fun attachDeleteIntent(context: Context, metaData: PushMetaData, finalIntent: Intent) {
    val deletePendingIntent = getBroadcast(
        context,
        501 or metaData.notificationId,
        finalIntent
    )
    metaData.notificationBuilder.setDeleteIntent(deletePendingIntent)

}


/**
 * Implements () -> String so it can be passed to logger.log as a lazy message provider.
 */
internal object LogoutLog : () -> String {
    override fun invoke(): String {
        return "RichPush_4.3.1_RichPushUtils onLogout() : "
    }

}

// APP NAME
fun getAppLabel(context: Context): String {
    val packageManager = context.packageManager
    val applicationInfo =
        packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    // Resolves the label of the app's own package through its ApplicationInfo.
    return packageManager.getApplicationLabel(applicationInfo) as String
}

fun StringToSring(string: String): Spanned {
    // Compact mode separates block-level HTML elements with single newlines.
    return HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun getCurrentTime(): String {
    // "hh:mm aaa" gives a 12-hour clock with an AM/PM marker, such as "03:07 PM". format returns a
    // CharSequence, which is then cast.
    val time = DateFormat.format("hh:mm aaa", Calendar.getInstance().time)
    return time as String
}


fun onLogout2(context: Context, sdkInstance: SdkInstance) {
    try {
        val activeTemplateCampaigns = CampaignStore.getInstance().getActiveTemplateCampaigns(context, sdkInstance)
        sdkInstance.logger.log { "RichPush_4.3.1_RichPushUtils onLogout() : active template campaigns: " + activeTemplateCampaigns.size }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        activeTemplateCampaigns.forEach {
            // Reads the same MOE_NOTIFICATION_ID key that buildClearedIntent writes.
            notificationManager.cancel(it.getInt("MOE_NOTIFICATION_ID"))
            NotificationCleaner.cleanUp(context, it, sdkInstance)
        }
    } catch (t: Throwable) {
        // Any Throwable, including one from a single campaign, stops the loop and is only logged.
        sdkInstance.logger.log(1, t, LogoutLog)
    }
}

fun isManufacturerListed(remoteConfig: RemoteConfig): Boolean {
    // Below API 24 this always returns false, whatever the list holds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val manuFacturerloagList = remoteConfig.pushConfig.manufacturerList

        var deviceManufecturer = DeviceInfo2.deviceManufacturer();

        // Locale.ROOT avoids locale-specific case rules, such as Turkish dotless i. The remote
        // list must therefore hold upper-case names, with "samsung" matched as "SAMSUNG".
        deviceManufecturer = deviceManufecturer.uppercase(Locale.ROOT)
        if (manuFacturerloagList.contains(deviceManufecturer)) {
            return true
        }
    }
    return false

}
