/*
 * Supplies TrackServiceSelectionUseCase to Koin from one unqualified dependency, a qualified
 * external CoroutineScope and a Default-qualified dispatcher.
 */
package app.di

import app.usecase.TrackServiceSelectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless object implementing the function type, so it can be used directly as a definition.
 */
object TrackServiceSelectionUseCaseFactory : (Scope, ParametersHolder) -> TrackServiceSelectionUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): TrackServiceSelectionUseCase {
        // Order matters for qualifiers: the second is the external scope, the third the Default
        // dispatcher.
        return TrackServiceSelectionUseCase(
            scope.get(), scope.get(ExternalScopeProvider.externalScope), scope.get(DispatcherQualifiers.Default)
        )
    }
}
