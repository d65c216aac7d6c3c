/*
 * Wraps a latitude and longitude pair as a Parcelable value that the CREATOR companion rebuilds
 * from a Parcel.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val latitude: Double,
    val longitude: Double
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Latitude goes first and longitude second, and createFromParcel reads the two doubles by
     * position, so this order must match it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {

        /**
         * Create Coordinates from parcel
         */
        override fun createFromParcel(parcel: Parcel) = Coordinates(
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
        )

        /**
         * Create Array of Coordinates
         */
        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
