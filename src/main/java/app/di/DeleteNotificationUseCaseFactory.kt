/*
 * Wires DeleteNotificationUseCase with the notification repository and the CoroutineScope
 * registered under ScopeQualifiers.externalScope. Operator invoke lets the object be called like a
 * function without implementing a function type.
 */
package app.di

import app.repository2.NotificationRepository
import app.usecase.DeleteNotificationUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeleteNotificationUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): DeleteNotificationUseCase {
        val repository = scope.get<NotificationRepository>()
        // The external CoroutineScope is injected rather than created here, so its lifetime
        // belongs to whoever registered it.
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        // Argument order is the repository first, then the external scope.
        return DeleteNotificationUseCase(repository, externalScopeProvider)
    }
}
