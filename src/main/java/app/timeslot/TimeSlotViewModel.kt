/*
 * Keeps the chosen delivery date and time slot in SavedStateHandle, so the selection outlasts
 * recreation of the view model, and publishes days and their time slots through LiveData.
 * getTimeSlot sends the stored slot id and date to the use case. It records the date of the day
 * flagged as selected, publishes all days, then calls getTimeSlots for that day, which rebuilds
 * that day's slot selection. Progress and failures reach the UI as Event-wrapped UiState values on
 * _uiState.
 */
package app.timeslot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.repository2.TimeSlotService
import app.usecase.DeliveryTimeSlotUseCase
import app.util2.getOrFallback
import com.norberen.store.pojo.models.Day
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import network.ApiError

class TimeSlotViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getTimeSlotUseCase: DeliveryTimeSlotUseCase,
    private val timeSlotRepository: TimeSlotService,
) : BaseViewModel() {

    /**
     * Each selection property reads from SavedStateHandle on every access and falls back to a
     * default when its key is absent, so nothing is cached in the view model itself.
     */
    var selectedDateSlot: String
        get() = savedStateHandle.getOrFallback(SELECTED_DATE_SLOT, "")
        set(value) {
            savedStateHandle.set(SELECTED_DATE_SLOT, value)
        }

    var selectedFormattedDate: String
        get() = savedStateHandle.getOrFallback(SELECTED_FORMATTED_DATE_SLOT, "")
        set(value) {
            savedStateHandle.set(SELECTED_FORMATTED_DATE_SLOT, value)
        }

    var selectedTimeSlot: String
        get() = savedStateHandle.getOrFallback(SELECTED_TIME_SLOT, "")
        set(value) {
            savedStateHandle.set(SELECTED_TIME_SLOT, value)
        }
    var selectedTimeSlotId: Int
        get() = savedStateHandle.getOrFallback(SELECTED_TIME_SLOT_ID, 0)
        set(value) {
            savedStateHandle.set(SELECTED_TIME_SLOT_ID, value)
        }

    private val _daySlotLiveData by lazy { MutableLiveData<List<Day>>() }
    val daySlotsLiveData: LiveData<List<Day>> = _daySlotLiveData

    /**
     * Only the first day flagged isSelected counts; if no day is flagged, the stored date and
     * formatted date stay as they were.
     */
    private fun setSelectedValues(list: List<Day>) {
        val selectedDayItem = list.firstOrNull { it.isSelected }
        selectedDayItem?.let {
            selectedDateSlot = it.date
            selectedFormattedDate = it.formattedDate
        }

    }

    private val _timeSlotsLiveData by lazy { MutableLiveData<List<Day.TimeSlot>>() }
    val timeSlotsLiveData: LiveData<List<Day.TimeSlot>> = _timeSlotsLiveData

    /**
     * Clears the flags on the slots shown before and on this day's slots in place, since apply
     * returns the same list. It then selects the slot whose id matches the stored id, but only
     * when this day's date equals the stored date. Example: with stored date X and id 7, opening
     * day X selects slot 7 and stores its formattedTime, while opening day Y leaves every slot
     * unselected.
     */
    fun getTimeSlots(selectedDay: Day) {
        timeSlotsLiveData.value?.forEach {
            it.isSelected = false
        }
        val list = selectedDay.timeSlot.apply {
            forEach {
                it.isSelected = false
            }
        }

        if (selectedDay.date == selectedDateSlot) {
            val timeSlot = selectedTimeSlotId
            val timeObj = list.find { it.id == timeSlot }
            timeObj?.let {
                it.isSelected = true
                selectedTimeSlot = it.formattedTime
            }
        }
        _timeSlotsLiveData.value = list
    }

    /**
     * Turns off progress for the failed call's apiId before the error state is emitted.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun getTimeSlot() {
        getResult(
            viewModelScope, work = {
                getTimeSlotUseCase.execute(
                    selectedTimeSlotId,
                    selectedDateSlot
                )
            }, callback = {
                setSelectedValues(it)
                _daySlotLiveData.value = it
                it.firstOrNull { day -> day.isSelected }?.let { day -> getTimeSlots(day) }
            }, showProgress = true, 35
        )
    }

    /**
     * Hands the slot to the repository in a coroutine; the saved-state selection properties are
     * not changed here.
     */
    fun setLastSelectedTimeSlot(timeslot: Day.TimeSlot) {
        viewModelScope.launch {
            timeSlotRepository.setSelectedTimeSlot(timeslot)
        }
    }

    override fun showAPIProgress(isShown: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(isShown, apiId))
    }

    companion object {
        private const val SELECTED_DATE_SLOT = "selectedDateSlot"
        private const val SELECTED_FORMATTED_DATE_SLOT = "selectedFormattedDateSlot"
        private const val SELECTED_TIME_SLOT = "selectedTimeSlot"
        private const val SELECTED_TIME_SLOT_ID = "selectedTimeSlotId"
    }
}
