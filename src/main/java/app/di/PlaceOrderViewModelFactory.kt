/*
 * Builds a Koin definition for PlaceOrderViewModel from one request parameter and sixteen scope
 * lookups.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import com.norberen.store.ui.fragments.placeorder.PlaceOrderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaceOrderViewModelFactory {
    /**
     * There are seventeen positional arguments: index 0 of the parameters must hold the
     * SavedStateHandle, and each scope.get() is typed by the constructor parameter in the same
     * slot.
     */
    inline fun create(): (Scope, ParametersHolder) -> PlaceOrderViewModel = {
            scope: Scope, params: ParametersHolder ->
        PlaceOrderViewModel(
            params.elementAt<SavedStateHandle>(0, SavedStateHandle::class),
            scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
        )
    }
}
