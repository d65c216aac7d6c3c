package app.di

import app.cart2.CartStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyServiceFactory : Function2<Scope, ParametersHolder, CartStateViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CartStateViewModel {
        // Nothing comes from the scope, so every call builds a new instance.
        return CartStateViewModel()
    }
}
