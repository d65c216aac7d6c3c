/*
 * Holds two Koin factories. RemoveCartUseCaseFactory assembles RemoveCartUseCase from
 * CartRepository, GetCartUseCase and the external CoroutineScope. It is a plain object with an
 * operator invoke, called as RemoveCartUseCaseFactory(scope, params).
 * ShoppingListsViewModelFactory is a Function2 that builds ShoppingListsViewModel from
 * ShoppingListService.
 */
package app.di

import app.repository2.CartRepository
import app.usecase.GetCartUseCase
import app.usecase.RemoveCartUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository2.ShoppingListService
import shoppinglists.ShoppingListsViewModel

object RemoveCartUseCaseFactory {
    /**
     * Arguments are positional, so their order must match RemoveCartUseCase's constructor; the
     * qualifier selects the external CoroutineScope binding.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): RemoveCartUseCase {
        val cartRepository = scope.get<CartRepository>()
        val getCartUseCase = scope.get<GetCartUseCase>()
        // ScopeQualifiers is an alias of ExternalScopeProvider, so this is the same externalScope
        // qualifier that the other definitions use.
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        return RemoveCartUseCase(cartRepository, getCartUseCase, externalScopeProvider)
    }
}

object ShoppingListsViewModelFactory : Function2<Scope, ParametersHolder, ShoppingListsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShoppingListsViewModel {
        // The definition parameters are ignored; the list service must be registered in this
        // scope.
        return ShoppingListsViewModel(scope.get<ShoppingListService>(null, null))
    }
}
