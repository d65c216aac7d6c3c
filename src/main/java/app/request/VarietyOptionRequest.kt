/*
 * Pairs a required option name with its required list of value strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VarietyOptionRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    val values: List<String>
)
