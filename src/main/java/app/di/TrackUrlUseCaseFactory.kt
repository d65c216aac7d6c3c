/*
 * Koin definition for TrackUrlUseCase that resolves its only dependency by type from the calling
 * scope.
 */
package app.di

import app.repository2.TrackingRepository
import app.usecase.TrackUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds TrackUrlUseCase from TrackingRepository, the same repository type that TrackBannerUrlUseCaseFactory
 * passes to TrackBannerUrlUseCase.
 */
object TrackUrlUseCaseFactory : Function2<Scope, ParametersHolder, TrackUrlUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TrackUrlUseCase {
        // Throws if no TrackingRepository definition is reachable, and in that case no use case is
        // built.
        val trackingRepository = scope.get<TrackingRepository>()
        return TrackUrlUseCase(trackingRepository)
    }
}
