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
    override fun invoke(p1: Scope, p2: ParametersHolder): AppStartViewModel {
        // androidContext throws if Koin was started without an Android context; the scope and
        // dispatcher use qualifiers.
        return AppStartViewModel(p1.androidContext(), p1.get<PreferencesRepository>(null, null), p1.get<AccountService>(null, null), p1.get<ConfigRepository>(null, null), p1.get<NotificationClickTracker>(null, null), p1.get<SessionRefreshUseCase>(null, null), p1.get<SessionStateLoader>(null, null), p1.get<SplashGifPrefetcher>(null, null), p1.get<CoroutineScope>(ExternalScopeProvider.externalScope, null), p1.get<CoroutineDispatcher>(Dispatchers.io, null))
    }
}
