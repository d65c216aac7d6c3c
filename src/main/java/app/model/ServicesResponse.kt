/*
 * Exposes the JSON data object as serviceData while extending ApiResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ServicesResponse(@SerializedName("data") val serviceData: ServiceData? = null) : ApiResponse()
