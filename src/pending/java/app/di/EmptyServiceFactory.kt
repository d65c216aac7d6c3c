package app.di

import app.mapper.OrderMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new OrderMapper2 per request; scope and parameters are ignored.
 */
internal val EmptyServiceFactory: (Scope, ParametersHolder) -> OrderMapper2 =
    { _, _ ->
        OrderMapper2()
    }
