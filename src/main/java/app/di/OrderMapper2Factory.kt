/*
 * Holds two parameterless Koin definitions: a lambda value producing OrderMapper2 and a Function2
 * object producing CartStateViewModel. Neither touches the scope or its parameters.
 */
package app.di

import app.mapper.OrderMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.cart2.CartStateViewModel

/**
 * Builds a new OrderMapper2 per request; scope and parameters are ignored.
 */
internal val OrderMapper2Factory: (Scope, ParametersHolder) -> OrderMapper2 =
    { _, _ ->
        OrderMapper2()
    }

object CartStateViewModelFactory : Function2<Scope, ParametersHolder, CartStateViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CartStateViewModel {
        // Nothing comes from the scope, so every call builds a new instance.
        return CartStateViewModel()
    }
}
