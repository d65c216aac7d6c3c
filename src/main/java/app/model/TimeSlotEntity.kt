/*
 * Parses one time slot; id defaults to 0, the rest to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "sun" maps to isDay.
 */
data class TimeSlotEntity(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("slot_time_formatted") val formattedTime: String? = null,
    @SerializedName("sun") val isDay: Boolean? = null,
    @SerializedName("visible") val visible: Boolean? = null
)
