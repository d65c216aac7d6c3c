/*
 * Builds FilterMapper for Koin by handing it a FilterValueMapper fetched through the KClass-based
 * get, with a null qualifier and null parameters.
 */
package app.di

import app.mapper.FilterMapper
import app.mapper.FilterValueMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the unqualified FilterValueMapper eagerly, and Koin throws here if it is not
 * registered.
 */
object FilterMapperFactory : (Scope, ParametersHolder) -> FilterMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterMapper =
        FilterMapper(scope.get(FilterValueMapper::class, null, null))
}
