/*
 * Response of the order rating step: data holds a title, a name and the rating entries read from
 * the JSON key values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderRateExperienceResponse(@SerializedName("data") val data: OrderRateExperienceData? = null) : ApiResponse()

data class OrderRateExperienceData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("values") val ratingEntities: List<OrderRateExperienceValueEntity>? = null,
)
