/*
 * Declares the Koin module that wires coroutine dispatchers, the application-wide scope, analytics
 * and storage paths. Singles are built once on first request, while factories rerun their block on
 * each request. Qualifiers keep the two dispatchers and the two String paths apart. The analytics
 * tracker pulls its Firebase instance, engagement tracker, URL use case, external scope and
 * default dispatcher from the container, so resolving it fails unless EngagementTracker and
 * TrackUrlUseCase are also declared there.
 */
package app.di

import android.content.Context
import app.analytics2.AnalyticsReporter
import app.analytics2.AnalyticsTracker
import app.listeners.AppLocaleManager
import app.listeners.DefaultPushTokenSource
import app.listeners.EngagementTracker
import app.listeners.PushTokenSource
import app.usecase.TrackUrlUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norberen.store.application.PandaClickApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module {
    single(DispatcherQualifiers.io) { provideIoDispatcher() }
    single(DispatcherQualifiers.default) { provideDefaultDispatcher() }
    // The scope comes from the application instance, so it must exist before this single is first
    // resolved.
    single(ExternalScopeProvider.externalScope) { provideExternalCoroutineScope() }
    single { AppLocaleManager }
    factory<PushTokenSource> { DefaultPushTokenSource() }
    // getInstance returns a shared instance, so this factory repeats a lookup rather than creating
    // new analytics objects.
    factory<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
    factory { FirebaseCrashlytics.getInstance() }
    single<AnalyticsTracker> {
        AnalyticsReporter(
            firebaseAnalytics = get<FirebaseAnalytics>(),
            moEngageHelper = get<EngagementTracker>(),
            trackUrlUseCase = get<TrackUrlUseCase>(),
            externalCoroutineScope = get<CoroutineScope>(ExternalScopeProvider.externalScope),
            defaultDispatcher = get<CoroutineDispatcher>(DispatcherQualifiers.default)
        )
    }
    // Both paths are plain Strings; only the qualifier selects one, so an unqualified
    // get<String>() resolves neither.
    single<String>(StorageQualifiers.appInternalFileStorage) {
        provideAppInternalFileStorage(androidContext())
    }
    single<String>(StorageQualifiers.appInternalCacheStorage) {
        provideAppInternalCacheStorage(androidContext())
    }
}

private fun provideIoDispatcher(): CoroutineDispatcher {
    return Dispatchers.IO
}

private fun provideDefaultDispatcher(): CoroutineDispatcher {
    return Dispatchers.Default
}

private fun provideExternalCoroutineScope(): CoroutineScope {
    return PandaClickApplication.Companion.instance.applicationScope
}

private fun provideAppInternalFileStorage(context: Context): String {
    return context.filesDir.absolutePath
}

private fun provideAppInternalCacheStorage(context: Context): String {
    return context.cacheDir.absolutePath
}
