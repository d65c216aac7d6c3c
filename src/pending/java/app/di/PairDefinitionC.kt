package app.di

import app.usecase.GetPaymentMethodsForUserUseCase
import sm.ParametersHolder
import vm.Scope

object PairDefinitionC : (Scope, ParametersHolder) -> GetPaymentMethodsForUserUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetPaymentMethodsForUserUseCase {
        // Positional gets; each infers its type from the parameter it fills.
        return GetPaymentMethodsForUserUseCase(scope.get(), scope.get())
    }
}
