/*
 * Resolves AccountService and AddressRepository from the Koin scope and passes them positionally
 * into DeleteAddressUseCase.
 */
package app.di

import app.repository2.AccountService
import app.repository2.AddressRepository
import app.usecase.DeleteAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the same dependencies in the same order as UpdateAddressUseCaseFactory, AccountService then
 * AddressRepository, but builds DeleteAddressUseCase.
 */
object DeleteAddressUseCaseFactory : Function2<Scope, ParametersHolder, DeleteAddressUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DeleteAddressUseCase {
        // Both lookups run left to right before the constructor is called. If either type lacks a
        // definition, Koin throws and no use case is created.
        return DeleteAddressUseCase(
            scope.get<AccountService>(),
            scope.get<AddressRepository>()
        )
    }
}
