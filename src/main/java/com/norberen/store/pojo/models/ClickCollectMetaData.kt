/*
 * Carries a service name and vehicle details, including optional coordinates and an optional
 * vehicle type, brand and color, through an Android Parcel. Each optional nested value is written
 * as a 0 or 1 presence flag, followed by that object's own parcel data only when the flag is 1.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class ClickCollectMetaData(
    val service: String,
    val coordinate: Coordinates? = null,
    val vehicleType: VehicleType? = null,
    val vehicleBrand: VehicleBrand? = null,
    val vehicleColor: VehicleColor? = null,
    val vehiclePlate: String,
    val vehicleLandmark: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service)
        // A null coordinate writes only 0, while a present one writes 1 and then its own fields,
        // which keeps the reader aligned with the values that follow.
        if (coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes into this same parcel with no length prefix, so its CREATOR
            // must read back exactly what it wrote.
            coordinate.writeToParcel(parcel, flags)
        }
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleType.writeToParcel(parcel, flags)
        }
        if (vehicleBrand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleBrand.writeToParcel(parcel, flags)
        }
        if (vehicleColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleColor.writeToParcel(parcel, flags)
        }
        parcel.writeString(vehiclePlate)
        parcel.writeString(vehicleLandmark)
    }

    companion object CREATOR : Parcelable.Creator<ClickCollectMetaData> {

        override fun createFromParcel(parcel: Parcel): ClickCollectMetaData {
            // Arguments are evaluated left to right, so each presence flag is read just before its
            // object and the plate and landmark strings are read last; reordering the arguments
            // would misread the parcel.
            return ClickCollectMetaData(
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VehicleType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VehicleBrand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VehicleColor.CREATOR.createFromParcel(parcel),
                parcel.readString() as String,
                parcel.readString() as String,
            )
        }

        override fun newArray(size: Int): Array<ClickCollectMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
