/*
 * Makes a LogoutUseCase2 from four unqualified scope lookups passed by position: AccountService,
 * ClearAppDataUseCase, GenerateSessionUseCase and CacheCleaner, in that order. Unlike
 * LogoutUseCaseFactory, it resolves no DeviceInfoRepository; parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.AccountService
import app.usecase.CacheCleaner
import app.usecase.ClearAppDataUseCase
import app.usecase.GenerateSessionUseCase
import app.usecase.LogoutUseCase2

val LogoutUseCase2Factory: (Scope, ParametersHolder) -> LogoutUseCase2 = { scope: Scope, _: ParametersHolder ->
    LogoutUseCase2(
        scope.get(AccountService::class, null, null),
        scope.get(ClearAppDataUseCase::class, null, null),
        scope.get(GenerateSessionUseCase::class, null, null),
        scope.get(CacheCleaner::class, null, null)
    )
}
