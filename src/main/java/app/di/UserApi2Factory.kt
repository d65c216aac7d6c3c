package app.di

import app.listeners.EngagementTracker
import api.AccountRepositoryImpl
import api.UserApi2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The tracker is wrapped in lazy, so it is resolved only on first access and then reused by this
 * instance.
 */
val UserApi2Factory: (Scope, ParametersHolder) -> UserApi2 = { factory, params ->
    AccountRepositoryImpl(
    apiService = factory.get(),
    apiKeyMapper = factory.get(),
    userMapper = factory.get(),
    creditMapper = factory.get(),
    accountArchiveMessageMapper = factory.get(),
    moEngageHelper = lazy { factory.get<EngagementTracker>() },
    branchHelper = factory.get(),
    errorReportHelper = factory.get(),
    ioDispatcher = factory.get(DispatcherQualifiers.io)
)
}
