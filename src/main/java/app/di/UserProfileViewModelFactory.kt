/*
 * Supplies UserProfileViewModel to Koin, resolving AccountService and UpdateMobileNumberUseCase
 * from the calling scope and passing them in that order.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.profile3.UserProfileViewModel
import app.repository2.AccountService
import org.koin.core.scope.Scope
import app.usecase.UpdateMobileNumberUseCase

internal object UserProfileViewModelFactory : (Scope, ParametersHolder) -> UserProfileViewModel {
    /**
     * Builds a UserProfileViewModel from AccountService and UpdateMobileNumberUseCase; params are
     * never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserProfileViewModel {
        // UpdateMobileNumberUseCase is resolved through its own definition, so that definition
        // must be reachable too.
        return UserProfileViewModel(
            scope.get<AccountService>(),
            scope.get<UpdateMobileNumberUseCase>()
        )
    }
}
