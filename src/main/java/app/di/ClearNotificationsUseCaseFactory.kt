/*
 * Provides the Koin builder for ClearNotificationsUseCase from NotificationRepository and the
 * CoroutineScope bound under ScopeQualifiers.externalScope.
 */
package app.di

import app.repository2.NotificationRepository
import app.usecase.ClearNotificationsUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClearNotificationsUseCaseFactory {
    /**
     * Call-site parameters are not read. Without the qualifier, get would look for an unqualified
     * CoroutineScope binding instead.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): ClearNotificationsUseCase {
        val repository = scope.get<NotificationRepository>()
        // Same wiring as DeleteNotificationUseCaseFactory: the repository, then the external CoroutineScope, in
        // that order.
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        return ClearNotificationsUseCase(repository, externalScopeProvider)
    }
}
