/*
 * Assembles CurrentAddressUpdater from two repositories, a dispatcher and an externally owned
 * CoroutineScope, each fetched from the Koin scope. The object exposes operator invoke rather than
 * implementing a function type, so it is called as CurrentAddressUpdaterFactory(scope, params).
 */
package app.di

import app.repository2.AccountService
import app.repository2.AddressRepository
import app.usecase.CurrentAddressUpdater
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CurrentAddressUpdaterFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): CurrentAddressUpdater {
        val addressRepository = scope.get<AddressRepository>()
        val accountService = scope.get<AccountService>()
        // This is looked up under DispatcherQualifiers.default, so an unqualified
        // CoroutineDispatcher definition does not satisfy it.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        // Here the dispatcher comes before the external scope, the reverse of
        // CartItemDeleteUseCase's order, so the two must not be swapped.
        return CurrentAddressUpdater(
            addressRepository,
            accountService,
            dispatchers,
            externalScopeProvider
        )
    }
}
