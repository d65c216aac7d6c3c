/*
 * Builds GetClientTypeUseCase from one scope lookup whose type is inferred from the
 * deviceRepository parameter. Koin throws if that type has no definition.
 */
package app.di

import app.usecase.GetClientTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetClientTypeUseCaseFactory : (Scope, ParametersHolder) -> GetClientTypeUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetClientTypeUseCase {
        // Reads only the device info repository from scope; params is unused.
        return GetClientTypeUseCase(deviceRepository = scope.get())
    }
}
