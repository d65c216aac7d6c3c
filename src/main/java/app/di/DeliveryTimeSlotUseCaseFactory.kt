/*
 * Builds DeliveryTimeSlotUseCase for Koin from two type-inferred lookups and one dispatcher,
 * passed positionally. Definition parameters are ignored.
 */
package app.di

import app.usecase.DeliveryTimeSlotUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeliveryTimeSlotUseCaseFactory : (Scope, ParametersHolder) -> DeliveryTimeSlotUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): DeliveryTimeSlotUseCase {
        // The third argument must be the Default-qualified dispatcher; the first two resolve by
        // type.
        return DeliveryTimeSlotUseCase(scope.get(), scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
