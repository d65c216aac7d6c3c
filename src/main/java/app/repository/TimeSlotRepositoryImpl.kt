/*
 * Splits time-slot work between two sources. The chosen slot is kept, read and cleared in the
 * in-memory store, while the days with their slots for a service and date come from the remote
 * source without caching.
 */
package app.repository

import api.TimeSlotRepository
import app.repository2.TimeSlotService
import com.norberen.store.pojo.models.Day
import network.Result2
import session.TimeSlotStore

class TimeSlotRepositoryImpl(
    private val timeSlotInMemoryDataSource: TimeSlotStore,
    private val timeSlotRemoteDataSource: TimeSlotRepository
) : TimeSlotService {

    override suspend fun clearSelectedTimeSlot() {
        timeSlotInMemoryDataSource.clearSelectedTimeSlot()
    }

    override suspend fun setSelectedTimeSlot(timeSlot: Day.TimeSlot) {
        timeSlotInMemoryDataSource.setSelectedTimeSlot(timeSlot)
    }

    override suspend fun getSelectedTimeSlot(): Result2<Day.TimeSlot> {
        return timeSlotInMemoryDataSource.getSelectedTimeSlot()
    }

    /**
     * Passes both arguments through unchanged, and no result is stored.
     */
    override suspend fun getTimeSlots(serviceId: Int, date: String): Result2<List<Day>> {
        return timeSlotRemoteDataSource.getTimeSlots(serviceId, date)
    }
}
