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
    api = factory.get(),
    supportOptionMapper = factory.get(),
    faqCategoryMapper = factory.get(),
    dispatcher = factory.get(DispatcherQualifiers.io)
)
}
