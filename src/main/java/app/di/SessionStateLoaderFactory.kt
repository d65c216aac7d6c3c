/*
 * Assembles SessionStateLoader for Koin from four dependencies resolved by type, each fetched into
 * a local before the constructor call.
 */
package app.di

import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.usecase.GetApiKeyUseCase
import app.usecase.GetAuthTokenUseCase
import app.usecase.SessionStateLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A plain object with an operator invoke rather than an implementation of the function type, so it
 * can be called like a function but must be passed as a reference or lambda wherever a definition
 * function is expected.
 */
object SessionStateLoaderFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): SessionStateLoader {
        val service = scope.get<AccountService>()
        val apiKeyProvider = scope.get<GetApiKeyUseCase>()
        val getAuthTokenProvider = scope.get<GetAuthTokenUseCase>()
        val sharedPreferences = scope.get<PreferencesRepository>()
        // Four positional dependencies. GetApiKeyUseCase and GetAuthTokenUseCase are scope bindings,
        // so their own dependencies must also resolve here.
        return SessionStateLoader(
            service,
            apiKeyProvider,
            getAuthTokenProvider,
            sharedPreferences
        )
    }
}
