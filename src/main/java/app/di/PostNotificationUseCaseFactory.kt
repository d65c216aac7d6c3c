/*
 * Provides PostNotificationUseCase to Koin. NotificationRepository is resolved by type, then the
 * CoroutineScope bound under the externalScope qualifier, and both go to named constructor
 * parameters.
 */
package app.di

import app.repository2.NotificationRepository
import app.usecase.PostNotificationUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds PostNotificationUseCase with the externalScope-qualified CoroutineScope.
 * NotificationIdFetcherFactory and NotificationClickTrackerFactory also take NotificationRepository.
 */
object PostNotificationUseCaseFactory : Function2<Scope, ParametersHolder, PostNotificationUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PostNotificationUseCase {
        val notificationRepository = scope.get<NotificationRepository>()
        // ExternalScopeProvider.externalScope is named("externalScope"), the same qualifier that
        // ScopeQualifiers and CustomScopeTag reach through their aliases.
        val externalScope = scope.get<CoroutineScope>(ExternalScopeProvider.externalScope)
        return PostNotificationUseCase(
            notificationRepository = notificationRepository,
            externalScope = externalScope
        )
    }
}
