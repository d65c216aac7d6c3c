/*
 * Creates the Koin definition for TimeSlotViewModel, mixing one SavedStateHandle passed in by the
 * caller with two dependencies resolved from the scope.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.timeslot.TimeSlotViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call to create returns a fresh lambda, and because create is inline it is expanded where it
 * is used.
 */
object TimeSlotViewModelFactory {
    /**
     * Callers must pass a SavedStateHandle as parameter 0, or resolution fails.
     */
    inline fun create(): (Scope, ParametersHolder) -> TimeSlotViewModel = { scope: Scope, params: ParametersHolder ->
        TimeSlotViewModel(
            params.elementAt<SavedStateHandle>(0, SavedStateHandle::class),
            scope.get(), scope.get()
        )
    }
}
