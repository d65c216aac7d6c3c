/*
 * Provides LookupMapper to Koin. The object's invoke matches a definition's Scope-and-parameters
 * shape, so it can be registered directly.
 */
package app.di

import app.mapper.LookupMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This needs no dependencies; it returns a new instance per call and ignores both arguments.
 */
object LookupMapperFactory : (Scope, ParametersHolder) -> LookupMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LookupMapper =
        LookupMapper()
}
