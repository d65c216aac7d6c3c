/*
 * Koin definition building a CartMapper from four mappers that are resolved by type from the
 * current scope.
 */
package app.di

import app.mapper.CardEntityMapper
import app.mapper.CartMapper
import app.mapper.HomeSectionMapper
import app.mapper.ProductMapper
import app.mapper.ResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ProductMapper is registered as single, so every CartMapper built here shares the same
 * ProductMapper instance. Its other three dependencies are resolved anew for each CartMapper.
 */
internal val CartMapperFactory: (Scope, ParametersHolder) -> CartMapper = { scope, _ ->
    CartMapper(
        paymentMethodMapper = scope.get<CardEntityMapper>(null, null),
        productMapper = scope.get<ProductMapper>(null, null),
        promoCodeMapper = scope.get<ResponseMapper>(null, null),
        collectionMapper = scope.get<HomeSectionMapper>(null, null)
    )
}
