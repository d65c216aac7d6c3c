/*
 * Wires ResolveServiceUseCase for Koin: invoke resolves three collaborators by type from the
 * calling scope and passes them positionally.
 */
package app.di

import app.repository2.AccountService
import app.repository2.DeliveryService
import app.usecase.LoadServicesUseCase
import app.usecase.ResolveServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ResolveServiceUseCase from LoadServicesUseCase, AccountService and DeliveryService, each
 * resolved by type from the scope. The params argument is ignored.
 */
object ResolveServiceUseCaseFactory : (Scope, ParametersHolder) -> ResolveServiceUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ResolveServiceUseCase {
        // Each get throws if no definition for the type is reachable, and the later lookups then
        // never run.
        val loadServicesUseCase: LoadServicesUseCase = scope.get()
        val accountService: AccountService = scope.get()
        val deliveryService: DeliveryService = scope.get()
        // The order here must match the constructor, since the values are passed by position.
        return ResolveServiceUseCase(loadServicesUseCase, accountService, deliveryService)
    }
}
