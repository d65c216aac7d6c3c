/*
 * Holds one shopping list product, with its details, price and a changeable quantity, and lets it
 * travel between Android components as a Parcel. Quantity moves up or down one whole unit at a
 * time. The starting quantity and selected size are worked out from the weighted flag.
 * writeToParcel and ShoppingListItemCreator must handle the twelve fields in the same order, or
 * fields come back shifted.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class ShoppingListItem(
    val id: Int = 0,
    val variety: Int = 0,
    val imageURL: String = "",
    val name: String = "",
    val description: String = "",
    val size: Double = 0.0,
    val unit: String = "",
    val wighted: Boolean = false,
    var price: Double = 0.0,
    val maxQuantity: Int = 0,
    var quantity: Float = 0f,
    private var _defaultSelectedSize: Float = 1f
) : Parcelable {

    /** Starting quantity for UI: the selected size for weighted items, 1 for non-weighted */
    val defaultQuantity: Float = 1f
        get() = if (wighted) defaultSelectedSize else field

    /** For weighted items, the stored size (1 if not positive); 0 for non-weighted items */
    var defaultSelectedSize: Float
        get() = if (wighted) {
            // A stored size of zero or below falls back to 1, so 0f or -2f reads as 1f, while 2.5f
            // reads as 2.5f.
            if (_defaultSelectedSize > 0f) _defaultSelectedSize else 1f
        } else {
            // Non-weighted items always report 0 here, yet the setter still stores the value in
            // the backing field.
            0f
        }
        set(value) { _defaultSelectedSize = value }

    // ── Quantity helpers ──────────────────────────────────────────────────────

    fun increase() { quantity += 1f }
    /**
     * Steps down only while quantity is above zero, so a quantity of 0 stays 0.
     */
    fun decrease() { if (quantity > 0f) quantity -= 1f }

    // ── Parcelable ────────────────────────────────────────────────────────────

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(variety)
        out.writeString(imageURL)
        out.writeString(name)
        out.writeString(description)
        out.writeDouble(size)
        out.writeString(unit)
        // The Boolean goes out as 1 or 0, and createFromParcel turns any non-zero value back into
        // true.
        out.writeInt(if (wighted) 1 else 0)
        out.writeDouble(price)
        out.writeInt(maxQuantity)
        out.writeFloat(quantity)
        // Writes the raw backing field rather than the getter, so the stored size survives the
        // round trip even for non-weighted items.
        out.writeFloat(_defaultSelectedSize)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListItem> = ShoppingListItemCreator()
    }

    class ShoppingListItemCreator : Parcelable.Creator<ShoppingListItem> {

        override fun createFromParcel(parcel: Parcel): ShoppingListItem {
            // Reads follow writeToParcel's order exactly, and the !! relies on the strings having
            // been written non-null.
            return ShoppingListItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ShoppingListItem?> = arrayOfNulls(size)
    }
}
