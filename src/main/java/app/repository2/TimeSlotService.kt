/*
 * Declares time-slot calls: fetching the days for a branch and a date string, and setting, reading
 * and clearing the selected Day.TimeSlot. Only the two getters return Result2.
 */
package app.repository2

import com.norberen.store.pojo.models.Day
import network.Result2

interface TimeSlotService {

    suspend fun getTimeSlots(branchId: Int, date: String): Result2<List<Day>>
    suspend fun setSelectedTimeSlot(timeSlot: Day.TimeSlot)
    suspend fun getSelectedTimeSlot(): Result2<Day.TimeSlot>
    suspend fun clearSelectedTimeSlot()
}
