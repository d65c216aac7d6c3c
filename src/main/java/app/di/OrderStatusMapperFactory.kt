/*
 * Supplies OrderStatusMapper to Koin via an object shaped like a definition function. Nothing is
 * injected because the mapper takes no constructor arguments.
 */
package app.di

import app.mapper.OrderStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new instance on each invocation without resolving any dependency.
 */
object OrderStatusMapperFactory : (Scope, ParametersHolder) -> OrderStatusMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderStatusMapper =
        OrderStatusMapper()
}
