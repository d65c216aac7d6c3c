/*
 * Builds InitialSyncUseCase for Koin from two unqualified scope lookups passed positionally,
 * without consulting the ParametersHolder. Koin throws if either inferred type has no definition.
 */
package app.di

import app.usecase.InitialSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitialSyncUseCaseFactory : (Scope, ParametersHolder) -> InitialSyncUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): InitialSyncUseCase {
        // Both gets infer their types from the constructor parameters they fill.
        return InitialSyncUseCase(scope.get(), scope.get())
    }
}
