package app.di

import app.error.ErrorHandler
import app.listeners.BranchDeepLinkManager
import app.listeners.BranchService
import app.listeners.CrashReporter
import app.listeners.EngagementTracker
import app.listeners.MoEngageManager
import app.listeners.PhoneShakeDetector
import app.report.ErrorReportHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import push.MoEnginePushListener
import push.NotificationHelper
import push.PushMessageHandler

val helperModule = module {
    // Single: every consumer shares one BranchService instance.
    single<BranchService> {
        BranchDeepLinkManager(
            analyticsTracker = get()
        )
    }
    // ErrorHandler is an object, so this factory returns the same instance every time.
    factory<ErrorHandler> {
        ErrorHandler
    }
    // A new helper is built per request; the lazy dependencies are resolved on first use rather
    // than at construction.
    factory<NotificationHelper> {
        NotificationHelper(
            applicationContext = androidContext(),
            coroutineScope = get(CustomScopeTag.externalScope),
            notificationIdFetcher = get(),
            branchService = lazy { get() },
            sessionStateLoader = lazy { get() }
        )
    }
    factory<MoEnginePushListener> {
        MoEnginePushListener(
            coroutineScope = get(CustomScopeTag.externalScope),
            notificationHelper = get()
        )
    }
    factory<PushMessageHandler> {
        PushMessageHandler(
            notificationHelper = get(),
            sessionStateLoader = lazy { get() },
            postNotificationUseCase = get(),
            coroutineScope = get(CustomScopeTag.externalScope)
        )
    }
    // Built once. PushMessageHandler is resolved eagerly here, while MoEnginePushListener is
    // deferred until first access.
    single<EngagementTracker> {
        MoEngageManager(
            context = androidContext(),
            pushMessageHandler = get<PushMessageHandler>(),
            moEnginePushListener = lazy { get<MoEnginePushListener>() }
        )
    }

    factory<ErrorReportHelper> {
        CrashReporter(
            userRepository = get(),
            errorHandler = get()
        )
    }
    factory<PhoneShakeDetector> {
        PhoneShakeDetector(
            context = androidContext(),
            errorReportHelper = get(),
            scope = get(CustomScopeTag.externalScope)
        )
    }
}
