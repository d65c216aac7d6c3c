/*
 * Builds UpdateUserProfileUseCase for Koin from AccountService and UpdateMobileNumberUseCase, both
 * fetched by explicit type.
 */
package app.di

import app.repository2.AccountService
import app.usecase.UpdateMobileNumberUseCase
import app.usecase.UpdateUserProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Can be called through its operator invoke, though it does not implement the function type
 * itself.
 */
object UpdateUserProfileUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): UpdateUserProfileUseCase {
        // UpdateMobileNumberUseCase comes from the scope rather than being built here, next to
        // AccountService.
        return UpdateUserProfileUseCase(
            scope.get<AccountService>(),
            scope.get<UpdateMobileNumberUseCase>()
        )
    }
}
