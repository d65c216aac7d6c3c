/*
 * Assembles UpdateDeviceInfoUseCase for Koin: each dependency is fetched into a local, three of
 * them by type and the CoroutineScope by qualifier, then all are passed by name to the
 * constructor.
 */
package app.di

import app.repository2.DeviceInfoRepository
import app.repository2.PreferencesRepository
import app.usecase.GetAppLocaleUseCase
import app.usecase.UpdateDeviceInfoUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves four dependencies in order. Koin throws on any missing definition, before the use case
 * is built.
 */
object UpdateDeviceInfoUseCaseFactory : Function2<Scope, ParametersHolder, UpdateDeviceInfoUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UpdateDeviceInfoUseCase {
        // Only the CoroutineScope bound under ExternalScopeProvider.externalScope matches this
        // lookup.
        val externalScope = scope.get<CoroutineScope>(ExternalScopeProvider.externalScope)
        // These are unqualified lookups by type, so their definitions must be reachable from this
        // scope.
        val deviceInfoRepository = scope.get<DeviceInfoRepository>()
        val preferencesRepository = scope.get<PreferencesRepository>()
        // GetAppLocaleUseCase comes from the scope, so its own dependencies must resolve here too.
        val appLocaleUseCase = scope.get<GetAppLocaleUseCase>()

        // The named arguments map the locals onto parameters with different names, for example
        // preferencesRepository into appRepository.
        return UpdateDeviceInfoUseCase(
            externalScope = externalScope,
            deviceRepository = deviceInfoRepository,
            appRepository = preferencesRepository,
            getAppLocaleUseCase = appLocaleUseCase
        )
    }
}
