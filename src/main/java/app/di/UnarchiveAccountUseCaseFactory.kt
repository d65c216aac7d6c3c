/*
 * Supplies UnarchiveAccountUseCase to Koin, with the AccountService resolved from the calling
 * scope.
 */
package app.di

import app.repository2.AccountService
import app.usecase.UnarchiveAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds UnarchiveAccountUseCase from AccountService only. The params argument is not consulted.
 */
object UnarchiveAccountUseCaseFactory : (Scope, ParametersHolder) -> UnarchiveAccountUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UnarchiveAccountUseCase {
        // The declared local type decides what get looks up, and a missing definition throws here.
        val accountService: AccountService = scope.get()
        return UnarchiveAccountUseCase(accountService)
    }
}
