/*
 * Models a day and its time slots; the day and each of its slots extend SelectionState.
 */
package com.norberen.store.pojo.models

data class Day(
    val date: String,
    val day: String,
    val formattedDate: String,
    val timeSlot: List<TimeSlot>
) : SelectionState() {
  /**
   * Each slot carries its own date and formattedDate rather than relying on its enclosing Day.
   */
  data class TimeSlot(
      val id: Int,
      val formattedTime: String,
      val date: String,
      val formattedDate: String,
      val isDay: Boolean,
      val visible: Boolean
  ) : SelectionState()
}
