/*
 * Assembles OrderMapper for Koin from four other mappers, each fetched by class from the scope.
 * OrderMapper2 is among them, so a definition for OrderMapper2 must be registered for this one to
 * resolve.
 */
package app.di

import app.mapper.ClickCollectMapper
import app.mapper.HomeSectionMapper
import app.mapper.OrderMapper
import app.mapper.OrderMapper2
import app.mapper.OrderStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All four collaborators resolve eagerly, in argument order, by unqualified definition. Koin
 * throws on the first one that is missing.
 */
object OrderMapperFactory : (Scope, ParametersHolder) -> OrderMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderMapper =
        OrderMapper(scope.get(OrderStatusMapper::class, null, null), scope.get(OrderMapper2::class, null, null), scope.get(ClickCollectMapper::class, null, null), scope.get(HomeSectionMapper::class, null, null))
}
