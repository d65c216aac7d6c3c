/*
 * Builds a ProductRepositoryImpl from the Koin scope. It resolves the API service and six mappers
 * by type and the dispatcher through the io qualifier. Named arguments keep the wiring independent
 * of constructor order.
 */
package app.di

import api.ProductRepository
import api.ProductRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProductRepositoryFactory: (Scope, ParametersHolder) -> ProductRepository = { scope, params ->
    ProductRepositoryImpl(
    apiService = scope.get(),
    sortMapper = scope.get(),
    productAdditionalInfoMapper = scope.get(),
    suggestionMapper = scope.get(),
    productMapper = scope.get(),
    filterMapper = scope.get(),
    voucherMapper = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
