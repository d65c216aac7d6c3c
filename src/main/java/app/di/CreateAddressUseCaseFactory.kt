/*
 * Provides the Koin builder for CreateAddressUseCase from AddressRepository and
 * SelectDefaultServiceUseCase, both resolved unqualified from the given scope.
 */
package app.di

import app.repository2.AddressRepository
import app.usecase.CreateAddressUseCase
import app.usecase.SelectDefaultServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateAddressUseCaseFactory {
    /**
     * Call-site parameters are never read.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): CreateAddressUseCase {
        // Both dependencies are resolved inline, and their order must follow
        // CreateAddressUseCase's constructor.
        return CreateAddressUseCase(
            scope.get<AddressRepository>(),
            scope.get<SelectDefaultServiceUseCase>()
        )
    }
}
