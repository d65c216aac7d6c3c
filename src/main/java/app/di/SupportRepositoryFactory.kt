package app.di

import api.SupportRepository
import api.SupportRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both mappers resolve by type, so each needs an unqualified registration in scope.
 */
val SupportRepositoryFactory: (Scope, ParametersHolder) -> SupportRepository = { factory, params ->
    SupportRepositoryImpl(
    apiService = factory.get(),
    supportOptionMapper = factory.get(),
    faqMapper = factory.get(),
    ioDispatcher = factory.get(DispatcherQualifiers.io)
)
}
