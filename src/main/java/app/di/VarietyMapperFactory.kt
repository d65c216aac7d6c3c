/*
 * Koin definition building a VarietyMapper from a complex promotion mapper and a variety option
 * mapper. ProductMapper depends on it, so it is resolved when ProductMapper is first built.
 */
package app.di

import app.mapper.ComplexPromotionMapper
import app.mapper.VarietyMapper
import app.mapper.VarietyOptionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VarietyMapperFactory: (Scope, ParametersHolder) -> VarietyMapper = { scope, _ ->
    VarietyMapper(
        complexPromotionMapper = scope.get<ComplexPromotionMapper>(null, null),
        varietyOptionMapper = scope.get<VarietyOptionMapper>(null, null)
    )
}
