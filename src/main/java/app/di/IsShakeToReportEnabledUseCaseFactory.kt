/*
 * Resolves the preferences repository from the Koin scope by its declared type and wraps it in
 * IsShakeToReportEnabledUseCase. The params argument is never read.
 */
package app.di

import app.repository2.PreferencesRepository
import app.usecase.IsShakeToReportEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds IsShakeToReportEnabledUseCase from the preferences repository alone. No coroutine scope
 * or dispatcher is injected.
 */
object IsShakeToReportEnabledUseCaseFactory : (Scope, ParametersHolder) -> IsShakeToReportEnabledUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IsShakeToReportEnabledUseCase {
        // The explicit local type fixes the lookup. Koin throws here if no PreferencesRepository
        // definition is reachable.
        val preferencesRepository: PreferencesRepository = scope.get()
        return IsShakeToReportEnabledUseCase(preferencesRepository)
    }
}
