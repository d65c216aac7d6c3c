/*
 * Builds a Koin definition for FilterViewModel2. The SavedStateHandle comes from the caller's
 * first request parameter; one dependency is resolved by type, and one under StringKey.Default.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.filter2.FilterViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterViewModel2Factory{
    inline fun create(): (Scope, ParametersHolder) -> FilterViewModel2 = { scope: Scope, params: ParametersHolder ->
        FilterViewModel2(
            params.elementAt<SavedStateHandle>(0, SavedStateHandle::class), scope.get(), scope.get(qualifier = StringKey.Default)
        )
    }
}
