/*
 * Builds a Koin definition for SearchSuggestionViewModel. Two arguments are resolved by type, and
 * the third comes from the binding qualified by StringKey.Default.
 */
package app.di

import search.suggestion.SearchSuggestionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchSuggestionViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> SearchSuggestionViewModel = { scope: Scope, _: ParametersHolder ->
        SearchSuggestionViewModel(scope.get(),scope.get(), scope.get( qualifier = StringKey.Default))
    }
}
