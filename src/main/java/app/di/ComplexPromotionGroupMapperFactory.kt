/*
 * Provides the Koin builder for ComplexPromotionGroupMapper, which receives its ProductMapper
 * wrapped in a Lazy rather than as an instance.
 */
package app.di

import app.mapper.ComplexPromotionGroupMapper
import app.mapper.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ProductMapper is resolved on first lazy access, so a missing definition fails then, not here.
 */
object ComplexPromotionGroupMapperFactory : (Scope, ParametersHolder) -> ComplexPromotionGroupMapper {
    /**
     * The lazy block captures this scope, so the later lookup runs against the same scope that
     * built the mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ComplexPromotionGroupMapper =
        ComplexPromotionGroupMapper(lazy { scope.get(ProductMapper::class, null, null) })
}
