package app.di

import app.repository2.CartRepository
import app.usecase.GetCartUseCase
import app.usecase.RemoveCartUseCase
import kotlinx.coroutines.CoroutineScope
import sm.ParametersHolder
import vm.Scope

object SessionServiceFactory {
    /**
     * Arguments are positional, so their order must match RemoveCartUseCase's constructor; the
     * qualifier selects the external CoroutineScope binding.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): RemoveCartUseCase {
        val cartRepository = scope.get<CartRepository>()
        val getCartUseCase = scope.get<GetCartUseCase>()
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        return RemoveCartUseCase(cartRepository, getCartUseCase, externalScopeProvider)
    }
}
