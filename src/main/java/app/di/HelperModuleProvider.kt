/*
 * Registers Koin bindings for deep linking, push notification handling, engagement tracking, crash
 * reporting and shake detection. Bindings declared with single are built once and shared, while
 * factory bindings create a new instance on each lookup. Several helpers share the coroutine scope
 * qualified by CustomScopeTag.externalScope. Lazy wrappers postpone resolving some dependencies
 * until the consumer first reads them.
 */
package app.di

import app.error.ErrorHandler
import app.listeners.BranchDeepLinkManager
import app.listeners.BranchService
import app.listeners.CrashReporter
import app.listeners.EngagementTracker
import app.listeners.MoEngageManager
import app.listeners.PhoneShakeDetector
import reporting.ErrorReportHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import push.MoEngagePushListener
import push.NotificationHelper
import push.PushMessageHandler

val helperModule = module {
    // Because this is a single, every BranchService consumer gets the same BranchDeepLinkManager.
    single<BranchService> {
        BranchDeepLinkManager(
            analytics = get()
        )
    }
    factory<ErrorHandler> {
        // Returns ErrorHandler itself instead of constructing an instance, so every lookup gives
        // the same object.
        ErrorHandler
    }
    factory<NotificationHelper> {
        // Each lookup builds a fresh NotificationHelper, so PushMessageHandler and
        // MoEngagePushListener each receive their own.
        NotificationHelper(
            context = androidContext(),
            externalScope = get(CustomScopeTag.externalScope),
            getNotificationIdUseCase = get(),
            branchHelper = lazy { get() },
            getAppStateUseCase = lazy { get() }
        )
    }
    factory<MoEngagePushListener> {
        MoEngagePushListener(
            externalScope = get(CustomScopeTag.externalScope),
            notificationHelper = get()
        )
    }
    factory<PushMessageHandler> {
        PushMessageHandler(
            notificationHelper = get(),
            getAppStateUseCase = lazy { get() },
            saveNotificationUseCase = get(),
            externalCoroutineScope = get(CustomScopeTag.externalScope)
        )
    }
    // Built once. PushMessageHandler is resolved eagerly here, while MoEngagePushListener is
    // deferred until first access.
    single<EngagementTracker> {
        MoEngageManager(
            context = androidContext(),
            fireBasePushListener = get<PushMessageHandler>(),
            pushMessageListener = lazy { get<MoEngagePushListener>() }
        )
    }

    factory<ErrorReportHelper> {
        // PhoneShakeDetector obtains this CrashReporter through its ErrorReportHelper dependency.
        CrashReporter(
            firebaseCrashlytics = get(),
            errorHandler = get(),
            baseUrl = get()
        )
    }
    factory<PhoneShakeDetector> {
        PhoneShakeDetector(
            context = androidContext(),
            errorReportHelper = get(),
            externalCoroutineScope = get(CustomScopeTag.externalScope)
        )
    }
}
