/*
 * Provides NotificationClickTracker to Koin, handing it NotificationRepository and the
 * CoroutineScope registered under the externalScope qualifier.
 */
package app.di

import app.repository2.NotificationRepository
import app.usecase.NotificationClickTracker
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passes NotificationRepository and the externalScope-qualified CoroutineScope, the same pair
 * PostNotificationUseCaseFactory gives PostNotificationUseCase.
 */
object NotificationClickTrackerFactory : Function2<Scope, ParametersHolder, NotificationClickTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationClickTracker {
        // The qualifier is required. Without it, Koin looks up an unqualified CoroutineScope,
        // which is a different binding that may not exist.
        return NotificationClickTracker(
            notificationRepository = scope.get<NotificationRepository>(),
            externalCoroutineScope = scope.get<CoroutineScope>(ExternalScopeProvider.externalScope))
    }
}
