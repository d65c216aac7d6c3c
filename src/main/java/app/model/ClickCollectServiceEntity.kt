/*
 * Carries one service's type, title and icon URL read from JSON, each null when its key is
 * missing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ClickCollectServiceEntity(@SerializedName("type") val type: String? = null,
                                     @SerializedName("title") val title: String? = null,
                                     @SerializedName("icon_url") val iconUrl: String? = null)
