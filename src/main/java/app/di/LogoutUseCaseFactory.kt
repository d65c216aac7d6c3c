/*
 * Makes a LogoutUseCase from five unqualified scope lookups passed by position: AccountService,
 * DeviceInfoRepository, ClearAppDataUseCase, GenerateSessionUseCase and CacheCleaner. This is
 * LogoutUseCase2Factory's list with DeviceInfoRepository added in second place; parameters are
 * ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.AccountService
import app.repository2.DeviceInfoRepository
import app.usecase.CacheCleaner
import app.usecase.ClearAppDataUseCase
import app.usecase.GenerateSessionUseCase
import app.usecase.LogoutUseCase

val LogoutUseCaseFactory: (Scope, ParametersHolder) -> LogoutUseCase = { scope: Scope, _: ParametersHolder ->
    LogoutUseCase(
        scope.get(AccountService::class, null, null),
        scope.get(DeviceInfoRepository::class, null, null),
        scope.get(ClearAppDataUseCase::class, null, null),
        scope.get(GenerateSessionUseCase::class, null, null),
        scope.get(CacheCleaner::class, null, null)
    )
}
