/*
 * Resolves two repositories by their declared types and a dispatcher qualified by Dispatchers.io,
 * then passes all three positionally to GetAppLocaleUseCase.
 */
package app.di

import app.repository2.DeviceInfoRepository
import app.repository2.PreferencesRepository
import app.usecase.GetAppLocaleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetAppLocaleUseCase from preferences, device info and the io-qualified dispatcher. No
 * external scope is injected.
 */
object GetAppLocaleUseCaseFactory : (Scope, ParametersHolder) -> GetAppLocaleUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetAppLocaleUseCase {
        val preferencesRepository: PreferencesRepository = scope.get()
        val deviceInfoRepository: DeviceInfoRepository = scope.get()
        // The third get has no explicit type: it takes the type of the constructor's third
        // parameter, and only the qualifier narrows it.
        return GetAppLocaleUseCase(preferencesRepository, deviceInfoRepository, scope.get(Dispatchers.io))
    }
}
