/*
 * Koin definition building a ProductMapper from order item, variety, home section and deal filter
 * mappers, each resolved by type.
 */
package app.di

import app.mapper.DealFilterMapper
import app.mapper.HomeSectionMapper
import app.mapper.OrderItemMapper
import app.mapper.ProductMapper
import app.mapper.VarietyMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The OrderItemMapper fills brandMapper, because the type passed to get decides what is injected,
 * not the argument name.
 */
internal val ProductMapperFactory: (Scope, ParametersHolder) -> ProductMapper = { scope, _ ->
    ProductMapper(
        brandMapper = scope.get<OrderItemMapper>(null, null),
        varietyMapper = scope.get<VarietyMapper>(null, null),
        collectionMapper = scope.get<HomeSectionMapper>(null, null),
        dealFilterMapper = scope.get<DealFilterMapper>(null, null)
    )
}
