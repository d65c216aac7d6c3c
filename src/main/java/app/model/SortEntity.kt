/*
 * A sort option as a name and value pair, both nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SortEntity(@SerializedName("name") val name: String? = null, @SerializedName("value") val value: String? = null)
