/*
 * Resolves the account service and preferences repository from the Koin scope and constructs
 * FetchToolbarColorUseCase with them. The parametersHolder argument goes unused.
 */
package app.di

import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.usecase.FetchToolbarColorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, with AccountService before PreferencesRepository, matching the
 * FetchToolbarColorUseCase constructor order.
 */
object FetchToolbarColorUseCaseFactory : Function2<Scope, ParametersHolder, FetchToolbarColorUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FetchToolbarColorUseCase {
        // Both gets use explicit type arguments, so the lookups do not depend on type inference
        // from the constructor.
        return FetchToolbarColorUseCase(
            scope.get<AccountService>(),
            scope.get<PreferencesRepository>()
        )
    }
}
