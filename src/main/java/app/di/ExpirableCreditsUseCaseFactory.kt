/*
 * Builds ExpirableCreditsUseCase from one type-inferred lookup plus the dispatcher under
 * DispatcherQualifiers.Default, both passed positionally. Definition parameters are never read.
 */
package app.di

import app.usecase.ExpirableCreditsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExpirableCreditsUseCaseFactory : (Scope, ParametersHolder) -> ExpirableCreditsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ExpirableCreditsUseCase {
        // The dispatcher lookup is qualified as Default; the other resolves by type.
        return ExpirableCreditsUseCase(scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
