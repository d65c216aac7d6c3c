package app.di

import app.usecase.ProductListWithFiltersUseCase
import sm.ParametersHolder
import vm.Scope

object PairDefinitionA : (Scope, ParametersHolder) -> ProductListWithFiltersUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductListWithFiltersUseCase {
        // params is ignored; both dependencies come from scope by inferred type.
        return ProductListWithFiltersUseCase(scope.get(), scope.get())
    }
}
