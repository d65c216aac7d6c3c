package app.di

import app.mapper.HomeSectionMapper
import app.mapper.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ProductMapper is resolved lazily because it depends on HomeSectionMapper itself
internal val HomeSectionMapperFactory: (Scope, ParametersHolder) -> HomeSectionMapper =
    { scope, _ ->
        HomeSectionMapper(
            productMapper = lazy { scope.get<ProductMapper>(null, null) }
        )
    }
