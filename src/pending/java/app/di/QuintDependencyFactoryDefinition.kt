package app.di

import app.repository2.AccountService
import app.repository2.DeviceInfoRepository
import app.usecase.CacheCleaner
import app.usecase.ClearAppDataUseCase
import app.usecase.GenerateSessionUseCase
import app.usecase.LogoutUseCase

/**
 * Same lookups as the LogoutUseCase2 definition, with DeviceInfoRepository inserted second; every
 * lookup passes null for both extra arguments.
 */
val QuintDependencyFactoryDefinition: (vm.a_2, sm.a_2) -> LogoutUseCase = { scope: vm.a_2, _: sm.a_2 ->
    LogoutUseCase(
        scope.e(AccountService::class, null, null),
        scope.e(DeviceInfoRepository::class, null, null),
        scope.e(ClearAppDataUseCase::class, null, null),
        scope.e(GenerateSessionUseCase::class, null, null),
        scope.e(CacheCleaner::class, null, null)
    )
}
