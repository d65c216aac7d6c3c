/*
 * Defines how Koin builds FaqCategoryMapper: it hands the mapper an AnswerQuestionMapper obtained
 * through the KClass-based get overload, with no qualifier and no parameters.
 */
package app.di

import app.mapper.AnswerQuestionMapper
import app.mapper.FaqCategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Requires an unqualified AnswerQuestionMapper in scope, resolved eagerly. Koin throws here if the
 * definition is missing.
 */
object FaqCategoryMapperFactory : (Scope, ParametersHolder) -> FaqCategoryMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaqCategoryMapper =
        FaqCategoryMapper(scope.get(AnswerQuestionMapper::class, null, null))
}
