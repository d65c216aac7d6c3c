/*
 * Builds an AccountDeletionViewModel on every invoke, resolving LogoutUseCase2 as its
 * deleteAccUseCase and AccountService as its userRepository from the scope; the parameters are not
 * read.
 */
package app.di

import app.account.AccountDeletionViewModel
import app.repository2.AccountService
import app.usecase.LogoutUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountDeletionViewModelFactory : Function2<Scope, ParametersHolder, AccountDeletionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountDeletionViewModel =
        AccountDeletionViewModel(
            deleteAccUseCase = scope.get(LogoutUseCase2::class),
            userRepository = scope.get(AccountService::class)
        )
}
