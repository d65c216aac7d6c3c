package app.di

import app.mapper.AnswerQuestionMapper
import app.mapper.GetAuthTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Requires an unqualified AnswerQuestionMapper in scope, resolved eagerly. Koin throws here if the
 * definition is missing.
 */
object DependentFactoryS : (Scope, ParametersHolder) -> GetAuthTokenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAuthTokenUseCase =
        GetAuthTokenUseCase(scope.get(AnswerQuestionMapper::class, null, null))
}
