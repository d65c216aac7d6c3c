/*
 * Wires SelectServiceUseCase for Koin from five repositories and use cases resolved by type, plus
 * one qualified CoroutineScope; any missing definition makes invoke throw before construction.
 */
package app.di

import app.usecase.SelectServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being an object, a single instance serves every registration that uses it, and it holds no state
 * of its own.
 */
object SelectServiceUseCaseFactory : (Scope, ParametersHolder) -> SelectServiceUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectServiceUseCase {
        // Named arguments keep this wiring valid if constructor parameters move; only
        // externalScope needs a qualifier to pick its binding.
        return SelectServiceUseCase(
            servicesRepository = scope.get(),
            userRepository = scope.get(),
            cartRepository = scope.get(),
            timeSlotRepository = scope.get(),
            trackServiceUseCase = scope.get(),
            externalScope = scope.get(ExternalScopeProvider.externalScope)
        )
    }
}
