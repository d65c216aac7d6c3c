/*
 * Builds SearchSuggestionUseCase for Koin from one dependency resolved by type and one dispatcher
 * chosen by qualifier.
 */
package app.di

import app.usecase.SearchSuggestionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the function type directly, so the object can be handed to a Koin definition as it
 * is.
 */
object SearchSuggestionUseCaseFactory : (Scope, ParametersHolder) -> SearchSuggestionUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchSuggestionUseCase {
        // The second argument is the Default-qualified dispatcher, not an unqualified one.
        return SearchSuggestionUseCase(scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
