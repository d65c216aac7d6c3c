/*
 * Loads the delivery days for the user's current branch and delivery type, and can mark one day
 * and one time slot as selected. The no-argument execute fetches the user details first and
 * returns the first Failure it meets. The two-argument execute builds on it and then picks the
 * slot to mark: the requested id and date, otherwise the repository's stored selection, otherwise
 * a fallback. Selection sets flags on the Day and slot objects in place on the default dispatcher,
 * so the returned list is the same list that was changed.
 */
package app.usecase

import app.error.UiState
import app.repository2.AccountService
import app.repository2.TimeSlotService
import com.norberen.store.pojo.models.Day
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2
import network.getValue
import network.isSuccess

class DeliveryTimeSlotUseCase(
    private val userRepository: AccountService,
    private val timeSlotRepository: TimeSlotService,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun execute(): Result2<List<Day>> {
        val userResult = userRepository.getUserDetails(UiState.Ready)
        val dayResult = when (userResult) {
            is Result2.Failure -> return userResult
            is Result2.Success -> {
                timeSlotRepository.getTimeSlots(userResult.data.currentBranchId, userResult.data.currentDeliveryType)
            }
        }
        return dayResult
    }

    suspend fun execute(
        timeSlotId: Int,
        timeSlotDate: String,
    ): Result2<List<Day>> {
        val daysResult = execute()
        val days = when (daysResult) {
            is Result2.Failure -> return daysResult
            is Result2.Success -> daysResult.data
        }
        // A zero id or an empty date counts as no request; for example, id 5 with an empty date
        // falls through to the stored selection.
        if (timeSlotId != 0 && timeSlotDate.isNotEmpty()) {
            selectTimeSlot(days, timeSlotId, timeSlotDate)
        } else {
            val selectedTimeSlotResult = timeSlotRepository.getSelectedTimeSlot()
            if (selectedTimeSlotResult.isSuccess()) {
                val selectedSlot = selectedTimeSlotResult.getValue()
                selectTimeSlot(days, selectedSlot.id, selectedSlot.date)
            } else {
                selectTimeSlot(days, timeSlotId, timeSlotDate)
            }
        }
        return daysResult
    }

    private suspend fun selectTimeSlot(
        days: List<Day>,
        timeSlotId: Int,
        timeSlotDate: String,
    ) {
        withContext(defaultDispatcher) {
            var selected = false
            days.find { it.date == timeSlotDate }?.apply {
                timeSlot.find { it.id == timeSlotId && it.visible }?.apply {
                    isSelected = true
                    selected = true
                }
                // The day is marked only when a visible slot with that id was found on it; a
                // matching hidden slot counts as not selected.
                if (selected) this.isSelected = true
            }
            //if selected slot is not available, then select the first available slot
            if (!selected) {
                days.find { day -> day.timeSlot.any { it.visible } }?.apply day@{
                    this.timeSlot.firstOrNull { it.visible }?.apply {
                        this.isSelected = true
                        this@day.isSelected = true
                    }
                }
                // if still no slot is selected, then select the first day
                if (days.all { it.isSelected.not() }) {
                    days.firstOrNull()?.apply { isSelected = true }
                }
            }
        }
    }
}
