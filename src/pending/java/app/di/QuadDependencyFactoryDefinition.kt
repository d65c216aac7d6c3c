package app.di

import app.repository2.AccountService
import app.usecase.CacheCleaner
import app.usecase.ClearAppDataUseCase
import app.usecase.GenerateSessionUseCase
import app.usecase.LogoutUseCase2

/**
 * Four lookups by class, each with null for both extra arguments, are passed in LogoutUseCase2's
 * constructor order; the second lambda argument is ignored.
 */
val QuadDependencyFactoryDefinition: (vm.a_2, sm.a_2) -> LogoutUseCase2 = { scope: vm.a_2, _: sm.a_2 ->
    LogoutUseCase2(
        scope.e(AccountService::class, null, null),
        scope.e(ClearAppDataUseCase::class, null, null),
        scope.e(GenerateSessionUseCase::class, null, null),
        scope.e(CacheCleaner::class, null, null)
    )
}
