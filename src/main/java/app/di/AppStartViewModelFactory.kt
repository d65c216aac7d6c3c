/*
 * Builds AppStartViewModel for Koin. The Android context comes first, then seven unqualified
 * repository and use-case lookups. Last come the CoroutineScope under
 * ExternalScopeProvider.externalScope and the dispatcher under Dispatchers.io. Call-site
 * parameters are never read.
 */
package app.di

import app.repository2.AccountService
import app.repository2.ConfigRepository
import app.repository2.PreferencesRepository
import app.usecase.SplashGifPrefetcher
import app.startup.AppStartViewModel
import app.usecase.NotificationClickTracker
import app.usecase.SessionRefreshUseCase
import app.usecase.SessionStateLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the startup view model from the Android context, eight unqualified lookups and two
 * qualified ones.
 */
object AppStartViewModelFactory : Function2<Scope, ParametersHolder, AppStartViewModel> {
    /**
     * Arguments are evaluated left to right, so if any definition is missing, the first unresolved
     * type aborts construction and the later lookups never run.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppStartViewModel {
        // androidContext throws if Koin was started without an Android context; the scope and
        // dispatcher use qualifiers.
        return AppStartViewModel(scope.androidContext(), scope.get<PreferencesRepository>(null, null), scope.get<AccountService>(null, null), scope.get<ConfigRepository>(null, null), scope.get<NotificationClickTracker>(null, null), scope.get<SessionRefreshUseCase>(null, null), scope.get<SessionStateLoader>(null, null), scope.get<SplashGifPrefetcher>(null, null), scope.get<CoroutineScope>(ExternalScopeProvider.externalScope, null), scope.get<CoroutineDispatcher>(Dispatchers.io, null))
    }
}
