/*
 * Exposes a factory lambda that builds AddressMapViewModel from four unqualified scope lookups,
 * each type inferred from the constructor parameter at that position.
 */
package app.di

import com.norberen.store.ui.fragments.myAddress.map.AddressMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * create() itself resolves nothing; the lookups run only when the returned lambda is invoked.
 */
object AddressMapViewModelFactory {
    /**
     * All four arguments resolve by declared type. No call-site parameters are read.
     */
    inline fun create() : (Scope, ParametersHolder) -> AddressMapViewModel = { scope: Scope, _: ParametersHolder ->
        AddressMapViewModel(
            scope.get(),scope.get(),scope.get(), scope.get()
        )
    }

}
