/*
 * Builds ClearAppDataUseCase for Koin from AccountService, CartRepository, PreferencesRepository,
 * TimeSlotService and NotificationRepository, all resolved unqualified.
 */
package app.di

import app.repository2.AccountService
import app.repository2.CartRepository
import app.repository2.NotificationRepository
import app.repository2.PreferencesRepository
import app.repository2.TimeSlotService
import app.usecase.ClearAppDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClearAppDataUseCaseFactory {
    /**
     * Every lookup completes before the constructor runs, in the order written, so the first
     * missing definition aborts the rest. Call-site parameters are ignored.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): ClearAppDataUseCase {
        val service = scope.get<AccountService>()
        // This value is the CartRepository, and it is passed as the second argument.
        val preferencesRepository = scope.get<CartRepository>()
        val repository = scope.get<PreferencesRepository>()
        val timeSlotService = scope.get<TimeSlotService>()
        val notificationRepository = scope.get<NotificationRepository>()
        // The argument order is AccountService, CartRepository, PreferencesRepository,
        // TimeSlotService, NotificationRepository, and it must match the constructor position by
        // position.
        return ClearAppDataUseCase(
            service,
            preferencesRepository,
            repository,
            timeSlotService,
            notificationRepository
        )
    }
}
