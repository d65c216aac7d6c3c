/*
 * Resolves a PlaceOrderViewModel through Koin on each invocation. It uses the store of whichever
 * owner the producer returns and resolves within the fragment's Koin scope.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlaceOrderViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PlaceOrderViewModel {
    override fun invoke(): PlaceOrderViewModel {
        return resolveViewModel<PlaceOrderViewModel>(
            vmClass = PlaceOrderViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
