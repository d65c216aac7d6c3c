package app.di

import api.ProductRepository
import api.ProductRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The API and six mappers resolve by type; only the dispatcher is looked up by qualifier.
 */
val ProductRepositoryFactory: (Scope, ParametersHolder) -> ProductRepository = { factory, params ->
    ProductRepositoryImpl(
    apiService = factory.get(),
    sortMapper = factory.get(),
    productAdditionalInfoMapper = factory.get(),
    suggestionMapper = factory.get(),
    productMapper = factory.get(),
    filterMapper = factory.get(),
    voucherMapper = factory.get(),
    ioDispatcher = factory.get(DispatcherQualifiers.io)
)
}
