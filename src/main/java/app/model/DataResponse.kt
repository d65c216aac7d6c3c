/*
 * Wraps the collection data of a response, read from the JSON key data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DataResponse(@SerializedName("data") val data: CollectionData? = null) : ApiResponse()
