/*
 * Supplies SetAppLocaleUseCase to Koin, resolving its single preferences dependency from the
 * calling scope.
 */
package app.di

import app.repository2.PreferencesRepository
import app.usecase.SetAppLocaleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SetAppLocaleUseCase from the preferences repository only. Unlike the GetAppLocaleUseCase
 * definition, no dispatcher is injected.
 */
object SetAppLocaleUseCaseFactory : (Scope, ParametersHolder) -> SetAppLocaleUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SetAppLocaleUseCase {
        // The declared local type fixes what get looks up, and a missing definition throws here.
        val preferencesRepository: PreferencesRepository = scope.get()
        return SetAppLocaleUseCase(preferencesRepository)
    }
}
