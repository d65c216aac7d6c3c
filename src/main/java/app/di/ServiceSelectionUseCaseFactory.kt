/*
 * Supplies ServiceSelectionUseCase to Koin, built from two other use cases and the user
 * repository, all resolved by type through named arguments.
 */
package app.di

import app.usecase.ServiceSelectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless object that implements the Koin definition function type.
 */
object ServiceSelectionUseCaseFactory : (Scope, ParametersHolder) -> ServiceSelectionUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceSelectionUseCase {
        // Builds on two other use cases, so their definitions must be resolvable from this scope.
        return ServiceSelectionUseCase(
            selectServiceWithSyncUserUseCase = scope.get(),
            checkServiceSelectableUseCase = scope.get(),
            userRepository = scope.get()
        )
    }
}
