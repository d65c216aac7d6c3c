/*
 * Koin definition that creates a new OrderItemMapper with no dependencies or parameters.
 */
package app.di

import app.mapper.OrderItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OrderItemMapperFactory: (Scope, ParametersHolder) -> OrderItemMapper = { _, _ ->
    OrderItemMapper()
}
