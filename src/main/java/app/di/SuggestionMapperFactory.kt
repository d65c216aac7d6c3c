/*
 * Supplies SuggestionMapper to Koin through a function-typed object whose invoke resolves nothing,
 * so it cannot fail on a missing definition.
 */
package app.di

import app.mapper.SuggestionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The invoke body itself builds a new instance on every call.
 */
object SuggestionMapperFactory : (Scope, ParametersHolder) -> SuggestionMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuggestionMapper =
        SuggestionMapper()
}
