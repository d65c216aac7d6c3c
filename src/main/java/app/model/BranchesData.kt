/*
 * Gson fills the list from the JSON "branches" array, null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BranchesData(
    @SerializedName("branches")
    val branches: List<BranchEntity>? = null,
)
