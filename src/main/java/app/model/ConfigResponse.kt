/*
 * Maps the JSON "data" object to ConfigData; unlike BranchesResponse, no default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("data")
    val data: ConfigData?,
) : ApiResponse()
