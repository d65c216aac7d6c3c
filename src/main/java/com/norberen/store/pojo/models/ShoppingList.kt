/*
 * A shopping list with flags and items, extending SelectionState, that can travel in a parcel.
 * Every constructor argument has a default, and writeToParcel and CREATOR keep the same field
 * order, with items read through ShoppingListItem.CREATOR.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class ShoppingList(
    val id: Int = 0,
    val hashedId: String = "",
    val imageURL: String = "",
    val name: String = "",
    val content: String = "",
    val isPrivate: Boolean = false,
    val isRevealUser: Boolean = false,
    val isShoppingList: Boolean = false,
    val listItems: List<ShoppingListItem> = listOf()
) : SelectionState(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(hashedId)
        out.writeString(imageURL)
        out.writeString(name)
        out.writeString(content)
        // Booleans go as ints, and the reader treats any nonzero value as true: isPrivate true
        // with the other two false writes 1, 0, 0.
        out.writeInt(if (isPrivate) 1 else 0)
        out.writeInt(if (isRevealUser) 1 else 0)
        out.writeInt(if (isShoppingList) 1 else 0)
        // The count lets MutableList read exactly that many items; each item then writes itself in
        // list order.
        out.writeInt(listItems.size)
        listItems.map {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShoppingList> {
        override fun createFromParcel(parcel: Parcel): ShoppingList {
            return ShoppingList(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, MutableList(parcel.readInt()) {
                ShoppingListItem.CREATOR.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<ShoppingList?> {
            return arrayOfNulls(size)
        }
    }
}
