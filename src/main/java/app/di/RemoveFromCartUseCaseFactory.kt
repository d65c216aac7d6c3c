/*
 * Provides RemoveFromCartUseCase to Koin, with each lookup's type inferred from the named
 * constructor parameter it feeds. DispatcherQualifiers.Default is Dispatchers.Default through the
 * alias.
 */
package app.di

import app.usecase.RemoveFromCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveFromCartUseCaseFactory : (Scope, ParametersHolder) -> RemoveFromCartUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveFromCartUseCase {
        // Qualifiers pick the external scope and the Default dispatcher; the other two resolve by
        // type alone.
        return RemoveFromCartUseCase(
            getCartUseCase = scope.get(),
            analytics = scope.get(),
            externalScope = scope.get(ExternalScopeProvider.externalScope),
            defaultDispatcher = scope.get(DispatcherQualifiers.Default)
        )
    }
}
