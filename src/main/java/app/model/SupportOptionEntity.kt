/*
 * Gson model of one support option; each field is nullable with no default, and all but the active
 * flag are strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SupportOptionEntity(

    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("icon_path")
    val iconPath: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("timings")
    val timings: String?
)
