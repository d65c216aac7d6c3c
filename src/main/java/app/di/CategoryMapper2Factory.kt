/*
 * Provides the Koin builder for CategoryMapper2, constructed with no arguments and without reading
 * the scope or the parameters.
 */
package app.di

import app.mapper.CategoryMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No collaborators are resolved, and every call yields a separate new instance.
 */
object CategoryMapper2Factory : (Scope, ParametersHolder) -> CategoryMapper2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryMapper2 =
        CategoryMapper2()
}
