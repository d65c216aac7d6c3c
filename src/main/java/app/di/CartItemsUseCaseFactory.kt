/*
 * Provides the Koin builder for CartItemsUseCase, which wraps GetCartUseCase together with a
 * qualified coroutine dispatcher.
 */
package app.di

import app.usecase.CartItemsUseCase
import app.usecase.GetCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CartItemsUseCase on top of GetCartUseCase with the Default-qualified dispatcher. The
 * params argument is unused.
 */
object CartItemsUseCaseFactory : (Scope, ParametersHolder) -> CartItemsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CartItemsUseCase {
        // This is fetched before the dispatcher, and the dispatcher's type is inferred from
        // CartItemsUseCase's second parameter.
        val getCartUseCase: GetCartUseCase = scope.get()
        return CartItemsUseCase(getCartUseCase, scope.get(Dispatchers.Default))
    }
}
