/*
 * Koin definition that creates a new ArticleMapper, taking no dependencies or parameters.
 */
package app.di

import app.mapper.ArticleMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ArticleMapperFactory: (Scope, ParametersHolder) -> ArticleMapper = { _, _ ->
    ArticleMapper()
}
