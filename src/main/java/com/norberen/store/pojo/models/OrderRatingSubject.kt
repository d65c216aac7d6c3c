/*
 * A rating subject with an id and name, extending SelectionState, that goes into a parcel as an
 * int then a string.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class OrderRatingSubject(
    val id: Int,
    val name: String,
) : SelectionState(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderRatingSubject> {
        override fun createFromParcel(parcel: Parcel): OrderRatingSubject {
            // Reads id before name to mirror writeToParcel; the non-null assertion throws if that
            // string slot holds null.
            return OrderRatingSubject(parcel.readInt(), parcel.readString()!!,)
        }

        override fun newArray(size: Int): Array<OrderRatingSubject?> {
            return arrayOfNulls(size)
        }
    }
}
