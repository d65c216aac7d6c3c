/*
 * Calls the fragment's onEmailTextChanged each time it is invoked, passing no arguments.
 */
package com.norberen.store.ui.fragments.placeorder

class EmailTextChangedRef(
    private val receiver: PlaceOrderFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.onEmailTextChanged()
    }
}
