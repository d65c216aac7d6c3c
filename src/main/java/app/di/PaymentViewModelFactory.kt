/*
 * Builds a Koin definition for PaymentViewModel. It takes a SavedStateHandle from the first
 * request parameter, followed by three dependencies resolved by type from the scope.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.nav.payment.PaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> PaymentViewModel = { scope: Scope, params: ParametersHolder ->
        PaymentViewModel(
            params.elementAt<SavedStateHandle>(0, SavedStateHandle::class),
            scope.get(), scope.get(), scope.get()
        )
    }
}
