/*
 * Supplies a Koin builder that constructs CategoryMapper through its no-argument constructor, so
 * it can be registered wherever a definition lambda is expected.
 */
package app.di

import app.mapper.CategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This has no dependencies, so every invocation returns a new instance and ignores both arguments.
 */
object CategoryMapperFactory : (Scope, ParametersHolder) -> CategoryMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryMapper =
        CategoryMapper()
}
