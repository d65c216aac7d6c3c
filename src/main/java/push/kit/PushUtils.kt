/*
 * Device checks for Huawei push: whether Huawei Mobile Services report themselves usable, and
 * whether the manufacturer string matches.
 */
package push.kit

import android.content.Context
import app.utils.DeviceInfo2
import com.huawei.hms.api.HuaweiApiAvailability
import logging.Logger

fun isHuaweiServicesAvailable(context: Context): Boolean {
    // Stays -1 if the availability call throws, so the function then returns false.
    var response = -1
    try {
        response = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
    } catch (e: Exception) {
        Logger.log(1, e) {
            "PushKit_4.3.0_Utils isHuaweiMobileServicesAvailable() : "
        }
    }
    Logger.log {
        "PushKit_4.3.0_Utils isHuaweiMobileServicesAvailable() : Response Code: $response"
    }
    return response == 0 || response == 2
}

fun isHuaweiDevice(): Boolean {
    return DeviceInfo2.manufacturer == "HUAWEI"
}
