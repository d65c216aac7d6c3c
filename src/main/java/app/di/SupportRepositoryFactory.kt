/*
 * Builds a SupportRepositoryImpl from the Koin scope. It resolves the API service and both mappers
 * by type, and the dispatcher through the io qualifier.
 */
package app.di

import api.SupportRepository
import api.SupportRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SupportRepositoryFactory: (Scope, ParametersHolder) -> SupportRepository = { scope, params ->
    SupportRepositoryImpl(
    apiService = scope.get(),
    supportOptionMapper = scope.get(),
    faqMapper = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
