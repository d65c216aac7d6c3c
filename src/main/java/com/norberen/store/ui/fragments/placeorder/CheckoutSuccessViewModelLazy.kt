/*
 * Resolves a CheckoutSuccessViewModel through Koin each time it is invoked. Each call asks the
 * owner producer for a fresh owner and reads its view model store. It takes creation extras from
 * the optional producer and resolves within the fragment's Koin scope. Because the owner producer
 * runs on every call, the store it returns decides which stored instance comes back.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CheckoutSuccessViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CheckoutSuccessViewModel {
    override fun invoke(): CheckoutSuccessViewModel {
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val extras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = fragment.getKoinScope()

        return resolveViewModel<CheckoutSuccessViewModel>(
            vmClass = CheckoutSuccessViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
