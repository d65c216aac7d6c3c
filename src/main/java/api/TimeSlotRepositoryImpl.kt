/*
 * Loads delivery time slots for a branch and delivery type through CheckoutApi and maps them to
 * Day objects with DayMapper. The request runs on ioDispatcher. A Result2.Failure from the API is
 * returned as is. A successful response with a false status becomes Result2.Failure with errorType
 * 4.
 */
package api

import app.mapper.DayMapper
import com.norberen.store.model.repositories.CheckoutApi
import com.norberen.store.pojo.models.Day
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class TimeSlotRepositoryImpl(
    private val apiService: CheckoutApi,
    private val timeSlotMapper: DayMapper,
    private val ioDispatcher: CoroutineDispatcher
) : TimeSlotRepository {

    override suspend fun getTimeSlots(branchId: Int, deliveryType: String): Result2<List<Day>> {
        return withContext(ioDispatcher) {
            // branchId and deliveryType are forwarded to the API exactly as received.
            when (val response = apiService.getTimeSlot(branchId, deliveryType).execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        // The timeSlots list may be null when data is missing, and it is handed to
                        // the mapper as is.
                        Result2.Success(
                            timeSlotMapper.mapFromDaySlotList(response.data.data?.timeSlots)
                        )
                    } else {
                        Result2.Failure(ApiError(errorType = 4))
                    }
                }
                is Result2.Failure -> response
            }
        }
    }
}
