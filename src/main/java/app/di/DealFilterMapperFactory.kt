/*
 * Acts as the Koin definition body for DealFilterMapper and calls its no-argument constructor. The
 * holder is named parameters here and is equally unused.
 */
package app.di

import app.mapper.DealFilterMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a new instance on each invocation, and no dependencies are resolved.
 */
object DealFilterMapperFactory : (Scope, ParametersHolder) -> DealFilterMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DealFilterMapper =
        DealFilterMapper()
}
