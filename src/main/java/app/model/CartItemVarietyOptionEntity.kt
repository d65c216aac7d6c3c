/*
 * Gson-mapped variety option: a name with its list of string values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartItemVarietyOption(
        @SerializedName("name")
        val name: String?,
        @SerializedName("values")
        val values: List<String>?)
