/*
 * Reads the JSON "timeslots" array into DayEntity items; null if absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TimeSlotsData(
    @SerializedName("timeslots")
    val timeSlots: List<DayEntity> ? = null
)
