/*
 * Provides OrderResponseMapper to Koin. Its single argument is fetched by class with no qualifier
 * or parameters, so any failure while resolving OrderMapper surfaces from this call.
 */
package app.di

import app.mapper.OrderMapper
import app.mapper.OrderResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Requires an unqualified OrderMapper definition, and Koin throws here if none is registered.
 */
object OrderResponseMapperFactory : (Scope, ParametersHolder) -> OrderResponseMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderResponseMapper =
        OrderResponseMapper(scope.get(OrderMapper::class, null, null))
}
