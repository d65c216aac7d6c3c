/*
 * Carries a vehicle brand's id and title, extends SelectionState, and sends both fields through a
 * Parcel.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class VehicleBrand(val id: Int, val title: String): SelectionState(),Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
    }

    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleBrand> = VehicleBrandCreator()
    }

    class VehicleBrandCreator : Parcelable.Creator<VehicleBrand> {
        override fun createFromParcel(parcel: Parcel): VehicleBrand {
            // Reads the id first and then the title, matching writeToParcel, and the !! expects
            // the title to have been written non-null.
            return VehicleBrand(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleBrand?> {
            return arrayOfNulls(size)
        }
    }

}
