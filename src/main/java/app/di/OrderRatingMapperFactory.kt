/*
 * Provides OrderRatingMapper to Koin through an object matching a definition's
 * Scope-and-parameters shape. The mapper takes no constructor arguments.
 */
package app.di

import app.mapper.OrderRatingMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs a fresh instance on each call with no scope lookups.
 */
object OrderRatingMapperFactory : (Scope, ParametersHolder) -> OrderRatingMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderRatingMapper =
        OrderRatingMapper()
}
