/*
 * Provides the Koin builder for AppStateViewModel, combining IsUserLoggedInUseCase with
 * SessionStateLoader.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.state.AppStateViewModel
import app.usecase.IsUserLoggedInUseCase
import app.usecase.SessionStateLoader

object AppStateViewModelFactory : (Scope, ParametersHolder) -> AppStateViewModel {
    /**
     * Builds an AppStateViewModel from the login check and session state loader; params are
     * ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppStateViewModel {
        // Both lookups are unqualified, and IsUserLoggedInUseCase comes first to match the
        // constructor's positional order.
        return AppStateViewModel(
            scope.get<IsUserLoggedInUseCase>(),
            scope.get<SessionStateLoader>()
        )
    }
}
