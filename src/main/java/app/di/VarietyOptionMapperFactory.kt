/*
 * Supplies VarietyOptionMapper to Koin through a function-typed object; invoke resolves nothing,
 * so it cannot fail on a missing definition.
 */
package app.di

import app.mapper.VarietyOptionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This needs no dependencies and creates a new instance per invocation, leaving both arguments
 * untouched.
 */
object VarietyOptionMapperFactory : (Scope, ParametersHolder) -> VarietyOptionMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VarietyOptionMapper =
        VarietyOptionMapper()
}
