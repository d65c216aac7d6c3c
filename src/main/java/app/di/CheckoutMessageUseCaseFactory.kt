/*
 * Builds CheckoutMessageUseCase for Koin from AccountService, TimeSlotService, CheckoutRepository
 * and a dispatcher bound under DispatcherQualifiers.default.
 */
package app.di

import app.repository2.AccountService
import app.repository2.CheckoutRepository
import app.repository2.TimeSlotService
import app.usecase.CheckoutMessageUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutMessageUseCaseFactory {
    /**
     * All lookups finish before construction, in the order written, so the first missing
     * definition stops the rest. Call-site parameters are ignored.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): CheckoutMessageUseCase {
        val service = scope.get<AccountService>()
        val timeSlotService = scope.get<TimeSlotService>()
        val repository = scope.get<CheckoutRepository>()
        // The dispatcher is the binding under the default qualifier.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        // The order is account service, time slots, checkout repository, dispatcher, and all four
        // arguments are positional.
        return CheckoutMessageUseCase(
            service,
            timeSlotService,
            repository,
            dispatchers
        )
    }
}
