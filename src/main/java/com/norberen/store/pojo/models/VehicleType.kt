/*
 * Describes a vehicle type by id, colour, icon URL and title, extends SelectionState, and writes
 * those four fields to a Parcel in order.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class VehicleType(val id: Int, val color: String, val iconUrl: String, val title: String) :SelectionState(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(color)
        out.writeString(iconUrl)
        out.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleType> = VehicleTypeCreator()
    }

    class VehicleTypeCreator: Parcelable.Creator<VehicleType> {
        override fun createFromParcel(parcel: Parcel): VehicleType {
            // The three strings come back positionally as color, iconUrl and title, so any change
            // to writeToParcel's order has to be made here too.
            return VehicleType(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleType?> {
            return arrayOfNulls(size)
        }
    }

}
