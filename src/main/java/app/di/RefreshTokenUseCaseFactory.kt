/*
 * Builds RefreshTokenUseCase from AccountService, GenerateSessionUseCase, CacheCleaner and
 * ClearAppDataUseCase, all resolved by type. The object has only an operator invoke, so callers
 * use it as RefreshTokenUseCaseFactory(scope, params).
 */
package app.di

import app.repository2.AccountService
import app.usecase.CacheCleaner
import app.usecase.ClearAppDataUseCase
import app.usecase.GenerateSessionUseCase
import app.usecase.RefreshTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RefreshTokenUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): RefreshTokenUseCase {
        // Lookups run in this order. The first unbound type throws, and the later lookups are
        // never attempted.
        val service = scope.get<AccountService>()
        val generateSessionUseCase = scope.get<GenerateSessionUseCase>()
        val cacheCleaner = scope.get<CacheCleaner>()
        // ClearAppDataUseCase is resolved from the scope, so its own dependencies must also be
        // resolvable here.
        val clearAppDataUseCase = scope.get<ClearAppDataUseCase>()
        // Four positional arguments in constructor order.
        return RefreshTokenUseCase(
            service,
            generateSessionUseCase,
            cacheCleaner,
            clearAppDataUseCase
        )
    }
}
