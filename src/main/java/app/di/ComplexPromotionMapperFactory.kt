/*
 * Supplies the Koin builder for ComplexPromotionMapper, passing it the group mapper fetched from
 * the scope by its class.
 */
package app.di

import app.mapper.ComplexPromotionGroupMapper
import app.mapper.ComplexPromotionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs an unqualified ComplexPromotionGroupMapper definition in scope. It is resolved eagerly, at
 * construction.
 */
object ComplexPromotionMapperFactory : (Scope, ParametersHolder) -> ComplexPromotionMapper {
    /**
     * This uses the KClass overload of get, with no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ComplexPromotionMapper =
        ComplexPromotionMapper(scope.get(ComplexPromotionGroupMapper::class, null, null))
}
