/*
 * Supplies NotificationViewModel to Koin. The repository and the two deletion use cases are
 * resolved by the type each named constructor parameter declares.
 */
package app.di

import app.ui.notifications.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds NotificationViewModel. Its dispatcher is resolved with the Default qualifier, and the
 * other arguments are unqualified lookups.
 */
object NotificationViewModelFactory : (Scope, ParametersHolder) -> NotificationViewModel {
    /**
     * viewModel is the Koin scope, not a view model, and parameters are never read.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): NotificationViewModel {
        return NotificationViewModel(
            notificationRepository = viewModel.get(), 
            deleteNotificationUseCase = viewModel.get(), 
            deleteNotificationsUseCase = viewModel.get(),
            defaultDispatcher = viewModel.get(DispatcherQualifiers.Default)
        )
    }
}
