/*
 * Holds a time slots response whose JSON "data" field maps to a nullable TimeSlotsData.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TimeSlotsResponse(
  @SerializedName("data") val data: TimeSlotsData?
) : ApiResponse()
