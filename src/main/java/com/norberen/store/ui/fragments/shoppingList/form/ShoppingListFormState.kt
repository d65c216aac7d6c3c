/*
 * Models the three modes a shopping list form opens in; being Parcelable, each can travel in a
 * Bundle.
 */
package com.norberen.store.ui.fragments.shoppingList.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ShoppingListFormState : Parcelable {

    @Parcelize
    object Create : ShoppingListFormState()

    /**
     * Starts a new list seeded with one product variety and its quantity.
     */
    @Parcelize
    data class CreateWithProduct(
        val varietyId: Int,
        val quantity: Float
    ) : ShoppingListFormState()

    /**
     * Carries an existing list's current values, including both its numeric and hashed ids.
     */
    @Parcelize
    data class Update(
        val id: Int,
        val hashedId: String,
        val name: String,
        val steps: String,
        val isPrivate: Boolean,
        val isRevealUser: Boolean,
    ) : ShoppingListFormState()
}
