/*
 * Builds UpdateAddressUseCase for Koin from AccountService and AddressRepository, both resolved by
 * explicit type from the calling scope.
 */
package app.di

import app.repository2.AccountService
import app.repository2.AddressRepository
import app.usecase.UpdateAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, AccountService first, then AddressRepository. They must follow the
 * UpdateAddressUseCase constructor order.
 */
object UpdateAddressUseCaseFactory : Function2<Scope, ParametersHolder, UpdateAddressUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateAddressUseCase {
        // A missing definition for either type throws before the constructor runs.
        return UpdateAddressUseCase(
            scope.get<AccountService>(),
            scope.get<AddressRepository>()
        )
    }
}
