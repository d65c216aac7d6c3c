package app.di

import app.usecase.SearchSuggestionUseCase
import sm.ParametersHolder
import vm.Scope

object UseCaseDefinitionA : (Scope, ParametersHolder) -> SearchSuggestionUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchSuggestionUseCase {
        // The second argument is the Default-qualified dispatcher, not an unqualified one.
        return SearchSuggestionUseCase(scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
