/*
 * A services section that pairs a title with its service list, both defaulting to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ServiceData(
    @SerializedName("services_title") val servicesTitle: String? = null,
    @SerializedName("services") val services: List<ServiceEntity>? = null
)
