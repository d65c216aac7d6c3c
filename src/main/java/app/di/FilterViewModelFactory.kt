/*
 * Builds a Koin definition for FilterViewModel that takes its SavedStateHandle from index 0 of the
 * request parameters, so callers must pass it. The rest come from the scope, one of them under
 * StringKey.Default.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.filter2.FilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterViewModelFactory {

    inline fun create(): (Scope, ParametersHolder) -> FilterViewModel = { scope: Scope, params: ParametersHolder ->
        FilterViewModel(
            params.elementAt<SavedStateHandle>(0, SavedStateHandle::class),
            scope.get(), scope.get( qualifier = StringKey.Default)
        )
    }
}
