/*
 * Carries a vehicle colour's id, colour string and title, extends SelectionState, and writes them
 * to a Parcel in that order.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class VehicleColor(val id: Int, val color: String, val title: String) : SelectionState(),Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(color)
        out.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleColor> = VehicleColorCreator()
    }

    class VehicleColorCreator : Parcelable.Creator<VehicleColor> {
        override fun createFromParcel(parcel: Parcel): VehicleColor {
            // The two strings are read in the order they were written, color before title, so
            // swapping them would mix up the fields.
            return VehicleColor(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleColor?> {
            return arrayOfNulls(size)
        }
    }

}
