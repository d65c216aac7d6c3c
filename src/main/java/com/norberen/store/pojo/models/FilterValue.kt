/*
 * Represents a selectable filter option that can hold child options and a mutable active flag. It
 * parcels the whole tree depth-first: its own strings, then the child count, then each child's
 * full subtree, and its own isActive flag last.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class FilterValue(
    val value: String,
    val name: String,
    val values: List<FilterValue>,
    var isActive: Boolean,
): SelectionState(), Parcelable {

    /**
     * True only when the option has child options.
     */
    val isParentFilter: Boolean
        get() = values.isNotEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(name)
        out.writeInt(values.size)
        values.forEach { value -> value.writeToParcel(out, flags) }
        // The boolean is stored as 1 or 0, and the reader treats any non-zero int as active.
        out.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterValue> {

        /**
         * Create FilterValue from parcel
         */
        override fun createFromParcel(parcel: Parcel): FilterValue = FilterValue(
            value = parcel.readString()!!,
            name = parcel.readString()!!,
            values = parcel.readInt().let { itemCount ->
                ArrayList<FilterValue>(itemCount).apply {
                    repeat(itemCount) {
                        // This recursive call reads a child's entire subtree before the next
                        // sibling, which matches the order writeToParcel produces.
                        add(createFromParcel(parcel))
                    }
                }
            },
            isActive = parcel.readInt() != 0
        )

        /**
         * Create Array of FilterValue
         */
        override fun newArray(size: Int): Array<FilterValue?> {
            return arrayOfNulls(size)
        }
    }
}
