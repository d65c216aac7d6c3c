/*
 * Creates OtpViewModel for Koin. It combines a SavedStateHandle that the requester supplies with
 * IsUserLoggedInUseCase, AccountService, UpdateMobileNumberUseCase and UpdateUserUseCase from the
 * scope.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.otp.OtpViewModel
import org.koin.core.parameter.ParametersHolder
import app.repository2.AccountService
import org.koin.core.scope.Scope
import app.usecase.IsUserLoggedInUseCase
import app.usecase.UpdateMobileNumberUseCase
import app.usecase.UpdateUserUseCase

/**
 * Builds an OtpViewModel. The caller must pass a SavedStateHandle at parameter index 0; the other
 * four come from the scope.
 */
internal object OtpViewModelFactory : (Scope, ParametersHolder) -> OtpViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): OtpViewModel {
        // Kotlin evaluates arguments left to right, so the handle is taken from the parameters
        // before any scope lookup runs.
        return OtpViewModel(
            params.elementAt(0, SavedStateHandle::class),
            scope.get<IsUserLoggedInUseCase>(),
            scope.get<AccountService>(),
            scope.get<UpdateMobileNumberUseCase>(),
            scope.get<UpdateUserUseCase>()
        )
    }
}
