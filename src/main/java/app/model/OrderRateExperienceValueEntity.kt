/*
 * One rating-experience option from JSON: a value with plain and highlighted icon links.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderRateExperienceValueEntity(

    @SerializedName("icon")
    val iconLink: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("icon_highlight")
    val iconHighlightLink: String? = null

)
