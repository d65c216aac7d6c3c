/*
 * Koin definition building a UserProfileMapper from a LoyaltyPointsMapper and a
 * ClickCollectMapper. The ClickCollectMapper in turn pulls its own vehicle and coordinate mappers
 * from the scope.
 */
package app.di

import app.mapper.ClickCollectMapper
import app.mapper.LoyaltyPointsMapper
import app.mapper.UserProfileMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserProfileMapperFactory: (Scope, ParametersHolder) -> UserProfileMapper = { scope, _ ->
    UserProfileMapper(
        loyaltyPointsMapper = scope.get<LoyaltyPointsMapper>(null, null),
        clickCollectMapper = scope.get<ClickCollectMapper>(null, null)
    )
}
