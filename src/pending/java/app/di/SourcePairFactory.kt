package app.di

import app.repository2.AccountService
import app.usecase.UpdateMobileNumberUseCase
import app.usecase.UpdateUserProfileUseCase
import sm.ParametersHolder
import vm.Scope

object SourcePairFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): UpdateUserProfileUseCase {
        // UpdateMobileNumberUseCase comes from the scope rather than being built here, next to
        // AccountService.
        return UpdateUserProfileUseCase(
            scope.get<AccountService>(),
            scope.get<UpdateMobileNumberUseCase>()
        )
    }
}
