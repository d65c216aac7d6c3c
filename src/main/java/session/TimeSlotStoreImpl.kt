package session

import cache.SessionCache
import com.norberen.store.pojo.models.Day
import network.ApiError
import network.Result2

/**
 * Keeps the selected slot in SessionCache.lastSelectedTimeSlot; clearing sets it to null. Nothing
 * in this class suspends, despite the suspend signatures.
 */
class TimeSlotStoreImpl(private val sessionCache: SessionCache) : TimeSlotStore {

    override suspend fun setSelectedTimeSlot(timeSlot: Day.TimeSlot) {
        sessionCache.lastSelectedTimeSlot = timeSlot
    }

    override suspend fun getSelectedTimeSlot(): Result2<Day.TimeSlot> {
        // A null slot, as after clearSelectedTimeSlot, yields Failure with ApiError(11).
        return sessionCache.lastSelectedTimeSlot?.let {
            Result2.Success(it)
        } ?: Result2.Failure(ApiError(11))
    }

    override suspend fun clearSelectedTimeSlot() {
        sessionCache.lastSelectedTimeSlot = null
    }
}
