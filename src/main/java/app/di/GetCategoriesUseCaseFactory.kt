/*
 * Provides GetCategoriesUseCase to Koin and resolves its category repository from the scope by the
 * type of the categoryRepository constructor parameter.
 */
package app.di

import app.usecase.GetCategoriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetCategoriesUseCaseFactory : (Scope, ParametersHolder) -> GetCategoriesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCategoriesUseCase {
        // The named argument guards against constructor reordering; params is not read.
        return GetCategoriesUseCase(categoryRepository = scope.get())
    }
}
