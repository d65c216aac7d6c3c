/*
 * Wraps the branches payload under the JSON "data" key, extending ApiResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BranchesResponse(
    @SerializedName("data")
    val branchesData: BranchesData? = null,
) : ApiResponse()
