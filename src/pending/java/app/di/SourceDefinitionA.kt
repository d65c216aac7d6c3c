package app.di

import app.usecase.GetCategoriesUseCase
import sm.ParametersHolder
import vm.Scope

object SourceDefinitionA : (Scope, ParametersHolder) -> GetCategoriesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCategoriesUseCase {
        // The named argument guards against constructor reordering; params is not read.
        return GetCategoriesUseCase(categoryService = scope.get())
    }
}
