/*
 * Rating body with a required rate, plus an optional note and an optional list of subject ids.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class OrderRatingRequest(
    @SerializedName("rate") private val rate: Int,
    @SerializedName("note") private val note: String? = null,
    @SerializedName("subjects") private val subjects: List<Int>? = null
)
