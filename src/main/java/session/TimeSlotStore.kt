package session

import com.norberen.store.pojo.models.Day
import network.Result2

/**
 * Declares suspending storage for one selected Day.TimeSlot that can be read back or cleared.
 */
interface TimeSlotStore {

    suspend fun setSelectedTimeSlot(timeSlot: Day.TimeSlot)

    suspend fun getSelectedTimeSlot(): Result2<Day.TimeSlot>

    suspend fun clearSelectedTimeSlot()

}
