/*
 * initShakeToReport reads the setting on ioDispatcher, then switches the detector on or off back
 * in viewModelScope; onCleared switches it off. shakeEvent maps each emission of the detector's
 * flow to a new Event, so an observer that honours Event handling acts once per shake, even after
 * it observes again.
 */
package com.norberen.store.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.PhoneShakeDetector
import app.repository2.PreferencesRepository
import app.usecase.IsShakeToReportEnabledUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reporting.ErrorReportHelper

/**
 * Shake to report, shared by the activity and its sheets: the phone is listened to while the
 * setting is on, and every shake burst is posted once so the report sheet can open.
 */
class ReportProblemSharedViewModel(
    private val isShakeToReportEnabledUseCase: IsShakeToReportEnabledUseCase,
    private val phoneShakeDetector: PhoneShakeDetector,
    private val appRepository: PreferencesRepository,
    private val errorReportHelper: ErrorReportHelper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val shakeEvent: LiveData<Event<Unit>> = phoneShakeDetector.shaking.map { Event(Unit) }.asLiveData()

    // Starts listening when the stored setting is on.
    fun initShakeToReport() {
        viewModelScope.launch {
            setShakeToReportListenStatus(withContext(ioDispatcher) { isShakeToReportEnabledUseCase.execute() })
        }
    }

    /**
     * Can also be called directly to switch listening without reading the setting; every change is
     * logged.
     */
    fun setShakeToReportListenStatus(enabled: Boolean) {
        errorReportHelper.printLog("shake to report: $enabled")
        if (enabled) phoneShakeDetector.startListen() else phoneShakeDetector.stopListen()
    }

    override fun onCleared() {
        phoneShakeDetector.stopListen()
        super.onCleared()
    }
}
