/*
 * Provides NotificationIdFetcher to Koin. Its only dependency, NotificationRepository, is resolved
 * by type from the scope given to invoke, and parameters are ignored.
 */
package app.di

import app.repository2.NotificationRepository
import app.usecase.NotificationIdFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as single: one NotificationIdFetcher is built on first lookup and shared by every
 * later caller.
 */
object NotificationIdFetcherFactory : Function2<Scope, ParametersHolder, NotificationIdFetcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationIdFetcher {
        return NotificationIdFetcher(
            notificationRepository = scope.get<NotificationRepository>()
        )
    }
}
