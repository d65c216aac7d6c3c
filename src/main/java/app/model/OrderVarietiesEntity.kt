/*
 * Splits order varieties into ordered, fulfilled and unfulfilled lists, each read from its JSON
 * key and null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderVarietiesEntity(
    @SerializedName("ordered")
    val orderedVarieties: List<OrderVarietyEntity> ? = null,
    @SerializedName("fulfilled")
    val fulfilled: List<OrderVarietyEntity> ? = null,
    @SerializedName("unfulfilled")
    val unfulfilled: List<OrderVarietyEntity> ? = null,
)
