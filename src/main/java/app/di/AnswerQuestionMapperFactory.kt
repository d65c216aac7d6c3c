/*
 * Provides a Koin builder for AnswerQuestionMapper that needs no scope lookups and reads no
 * call-site parameters.
 */
package app.di

import app.mapper.AnswerQuestionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a fresh instance on each call with no scope lookups involved.
 */
object AnswerQuestionMapperFactory : (Scope, ParametersHolder) -> AnswerQuestionMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnswerQuestionMapper =
        AnswerQuestionMapper()
}
