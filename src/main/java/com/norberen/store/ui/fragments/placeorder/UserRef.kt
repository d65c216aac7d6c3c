/*
 * Forwards each User it is invoked with to the fragment's onUser handler.
 */
package com.norberen.store.ui.fragments.placeorder

import app.model2.User

class UserRef(
    private val receiver: PlaceOrderFragment,
) : (User) -> Unit {
    override fun invoke(user: User) {
        receiver.onUser(user)
    }
}
