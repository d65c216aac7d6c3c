/*
 * Supplies LoyaltyPointsMapper to Koin through a function object with a definition's
 * Scope-and-parameters signature, so it can be registered directly.
 */
package app.di

import app.mapper.LoyaltyPointsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs a new instance on each call without resolving anything from the scope.
 */
object LoyaltyPointsMapperFactory : (Scope, ParametersHolder) -> LoyaltyPointsMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyPointsMapper =
        LoyaltyPointsMapper()
}
