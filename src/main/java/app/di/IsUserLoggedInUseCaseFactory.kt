/*
 * Builds IsUserLoggedInUseCase with a single positional lookup whose type is inferred from the
 * constructor's only parameter, using no qualifier.
 */
package app.di

import app.usecase.IsUserLoggedInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IsUserLoggedInUseCaseFactory : (Scope, ParametersHolder) -> IsUserLoggedInUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsUserLoggedInUseCase {
        // params is unused; the single dependency is resolved from scope by type.
        return IsUserLoggedInUseCase(scope.get())
    }
}
