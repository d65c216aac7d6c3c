package app.di

import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.usecase.ApiKeyFetcher
import app.usecase.GetAuthTokenUseCase
import app.usecase.SessionStateLoader
import sm.ParametersHolder
import vm.Scope

object RootServiceFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): SessionStateLoader {
        val service = scope.get<AccountService>()
        val apiKeyProvider = scope.get<ApiKeyFetcher>()
        val getAuthTokenProvider = scope.get<GetAuthTokenUseCase>()
        val sharedPreferences = scope.get<PreferencesRepository>()
        // Four positional dependencies. ApiKeyFetcher and GetAuthTokenUseCase are scope bindings,
        // so their own dependencies must also resolve here.
        return SessionStateLoader(
            service,
            apiKeyProvider,
            getAuthTokenProvider,
            sharedPreferences
        )
    }
}
