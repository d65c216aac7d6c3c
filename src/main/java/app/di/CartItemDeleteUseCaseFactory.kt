/*
 * Builds CartItemDeleteUseCase for Koin from CartRepository, the external CoroutineScope,
 * GetExpressDeliveryTagUseCase, RemoveFromCartUseCase and a dispatcher under
 * DispatcherQualifiers.default.
 */
package app.di

import app.repository2.CartRepository
import app.usecase.CartItemDeleteUseCase
import app.usecase.GetExpressDeliveryTagUseCase
import app.usecase.RemoveFromCartUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartItemDeleteUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): CartItemDeleteUseCase {
        // This lookup is resolved first and unqualified; call-site parameters are never read.
        val repository = scope.get<CartRepository>()
        // This is a CoroutineScope selected by the ScopeQualifiers.externalScope qualifier, and it
        // is passed as the second argument.
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        val getExpressDeliveryTagUseCase = scope.get<GetExpressDeliveryTagUseCase>()
        // RemoveFromCartUseCase is resolved from this same scope, so its own dependencies must be
        // registered there too.
        val removeFromCartUseCase = scope.get<RemoveFromCartUseCase>()
        // The dispatcher is resolved inline as the fifth positional argument and must stay last.
        return CartItemDeleteUseCase(
            repository,
            externalScopeProvider,
            getExpressDeliveryTagUseCase,
            removeFromCartUseCase,
            scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        )
    }
}
