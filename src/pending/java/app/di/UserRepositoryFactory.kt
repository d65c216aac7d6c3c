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
val AccountRepositoryFactory: (Scope, ParametersHolder) -> UserApi2 = { factory, params ->
    AccountRepositoryImpl(
    api = factory.get(),
    userApiArchiveMapper = factory.get(),
    userProfileMapper = factory.get(),
    voucherMapper = factory.get(),
    accountArchiveMessageMapper = factory.get(),
    tracker = lazy { factory.get<EngagementTracker>() },
    branchService = factory.get(),
    errorReportHelper = factory.get(),
    dispatcher = factory.get(DispatcherQualifiers.io)
)
}
