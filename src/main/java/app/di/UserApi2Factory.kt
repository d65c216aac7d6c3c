/*
 * Builds UserApi2 as an AccountRepositoryImpl, with its lookups matched by inferred type. Only the
 * EngagementTracker is wrapped in lazy, so it is resolved on first use rather than during invoke.
 * The dispatcher comes from DispatcherQualifiers.io.
 */
package app.di

import app.listeners.EngagementTracker
import api.AccountRepositoryImpl
import api.UserApi2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserApi2Factory: (Scope, ParametersHolder) -> UserApi2 = { scope, params ->
    AccountRepositoryImpl(
    apiService = scope.get(),
    apiKeyMapper = scope.get(),
    userMapper = scope.get(),
    creditMapper = scope.get(),
    accountArchiveMessageMapper = scope.get(),
    moEngageHelper = lazy { scope.get<EngagementTracker>() },
    branchHelper = scope.get(),
    errorReportHelper = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
