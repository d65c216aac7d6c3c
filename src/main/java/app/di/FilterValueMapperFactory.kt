/*
 * Builds FilterValueMapper around a Lazy whose get targets FilterValueMapper itself. Kotlin's lazy
 * caches the first result, so the scope is queried once per instance.
 */
package app.di

import app.mapper.FilterValueMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The nested FilterValueMapper is resolved only on first lazy access, not during construction.
 */
object FilterValueMapperFactory : (Scope, ParametersHolder) -> FilterValueMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterValueMapper =
        FilterValueMapper(lazy { scope.get(FilterValueMapper::class, null, null) })
}
