/*
 * Parcelable argument telling the list form whether to create a new list or edit the list it
 * carries.
 */
package com.norberen.store.ui.fragments.myList.form

import android.os.Parcelable
import com.norberen.store.pojo.models.ShoppingList
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MyListFormState : Parcelable {
    @Parcelize
    data class Update(val list: ShoppingList) : MyListFormState()

    @Parcelize
    object Create : MyListFormState()
}
