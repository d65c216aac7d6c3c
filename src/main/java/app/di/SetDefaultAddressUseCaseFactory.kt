/*
 * Koin definition for SetDefaultAddressUseCase, with two dependencies whose types come from the
 * constructor through inference.
 */
package app.di

import app.usecase.SetDefaultAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so every call works only through its arguments.
 */
object SetDefaultAddressUseCaseFactory : (Scope, ParametersHolder) -> SetDefaultAddressUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SetDefaultAddressUseCase {
        // params is ignored; both dependencies resolve from scope by type.
        return SetDefaultAddressUseCase(scope.get(), scope.get())
    }
}
