/*
 * Bundles device info JSON, SDK metadata and query parameters into one request payload.
 */
package api.request

import meta.SdkMeta
import org.json.JSONObject

class DeviceRequestData(
    val deviceInfo: JSONObject,
    val sdkMeta: SdkMeta,
    val queryParams: JSONObject
)
