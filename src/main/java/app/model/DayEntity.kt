/*
 * Describes one delivery day: its date, a display form of that date, the day name and its time
 * slots.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DayEntity(
    @SerializedName("date") val date: String? = null,
    @SerializedName("date_formatted") val formattedDate: String? = null,
    @SerializedName("day") val day: String? = null,
    @SerializedName("slots") val times: List<TimeSlotEntity>? = null
)
