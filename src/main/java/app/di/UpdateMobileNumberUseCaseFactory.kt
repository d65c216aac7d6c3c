/*
 * Supplies UpdateMobileNumberUseCase to Koin from one AccountService lookup.
 */
package app.di

import app.repository2.AccountService
import app.usecase.UpdateMobileNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has an operator invoke but does not implement the function type itself.
 */
object UpdateMobileNumberUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): UpdateMobileNumberUseCase {
        // Needs only AccountService; no dispatcher or coroutine scope is injected here.
        return UpdateMobileNumberUseCase(scope.get<AccountService>())
    }
}
