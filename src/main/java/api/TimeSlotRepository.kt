/*
 * Contract for loading the available delivery days for a branch and delivery type.
 */
package api

import com.norberen.store.pojo.models.Day
import network.Result2

interface TimeSlotRepository {
    suspend fun getTimeSlots(
        branchId: Int,
        deliveryType: String
    ): Result2<List<Day>>
}
