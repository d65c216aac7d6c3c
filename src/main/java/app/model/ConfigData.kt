/*
 * Wraps the JSON "configs" object, exposed as configEntity, which may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("configs") val configEntity: ConfigEntity?,
)
