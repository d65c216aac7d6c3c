/*
 * Gson model of the app update check: a version object holding the forced and live version codes,
 * both nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppUpdateEntity(@SerializedName("version") val version: Version? = null) {
    data class Version(
        @SerializedName("force_version_code") val forceVersionCode: Int? = null,
        @SerializedName("live_version_code") val liveVersionCode: Int? = null,
    )
}
