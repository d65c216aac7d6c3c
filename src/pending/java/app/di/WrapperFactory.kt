package app.di

import app.repository2.AccountService
import app.usecase.UpdateMobileNumberUseCase
import sm.ParametersHolder
import vm.Scope

object WrapperFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): UpdateMobileNumberUseCase {
        // Needs only AccountService; no dispatcher or coroutine scope is injected here.
        return UpdateMobileNumberUseCase(scope.get<AccountService>())
    }
}
