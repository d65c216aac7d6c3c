/*
 * Supplies the Koin builder for CartUpdateUseCase, combining AddToCartUseCase and
 * CartItemDeleteUseCase. The params argument is never read.
 */
package app.di

import app.usecase.AddToCartUseCase
import app.usecase.CartItemDeleteUseCase
import app.usecase.CartUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartUpdateUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): CartUpdateUseCase {
        // Composes two use cases, and each must be resolvable from this scope.
        return CartUpdateUseCase(
            scope.get<AddToCartUseCase>(),
            scope.get<CartItemDeleteUseCase>()
        )
    }
}
