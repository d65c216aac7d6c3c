/*
 * Supplies a Koin definition body for DateSharedViewModel through an internal object, which is
 * visible only within this Kotlin module, and calls the no-argument constructor.
 */
package app.di

import app.datepicker.DateSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [DateSharedViewModel] instance
 */
internal object DateSharedViewModelFactory : (Scope, ParametersHolder) -> DateSharedViewModel {
    /**
     * Takes no dependencies; each call creates a new instance and ignores scope and params.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DateSharedViewModel {
        return DateSharedViewModel()
    }
}
