package app.di

import app.usecase.GetClientTypeUseCase
import sm.ParametersHolder
import vm.Scope

object StoreDefinitionA : (Scope, ParametersHolder) -> GetClientTypeUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetClientTypeUseCase {
        // Reads only the device info repository from scope; params is unused.
        return GetClientTypeUseCase(deviceInfoRepository = scope.get())
    }
}
