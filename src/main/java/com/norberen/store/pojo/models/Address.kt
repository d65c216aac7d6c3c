/*
 * Holds one address as separate parts, coordinates and a free-text fallback, builds a display line
 * and a small static map image URL from them, and moves through an Android Parcel. writeToParcel
 * and createFromParcel share one fixed field order, so a field added to one must go at the same
 * position in the other.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var id: Int = 0,
    var name: String = "",
    var city: String = "",
    var district: String = "",
    var street: String = "",
    var unitNumber: String = "",
    var note: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val address: String = "",
    @Transient
    var isCurrentAddress: Boolean = false,
) : Parcelable {

    // calculate format address like this: street, district, city
    fun getFormattedAddress(): String {
        // Parts are joined street, district, city, and each empty part is skipped; for example
        // street "Main St", an empty district and city "Town" give "Main St, Town".
        var formattedAddress = ""
        if (street.isNotEmpty()) {
            formattedAddress += "$street, "
        }

        if (district.isNotEmpty()) {
            formattedAddress += "$district, "
        }

        if (city.isNotEmpty()) {
            formattedAddress += city
        }

        // When street, district and city are all empty, the prebuilt address string is returned
        // instead, and it may itself be empty.
        if (formattedAddress.isEmpty()) {
            formattedAddress = address
        }

        return formattedAddress
    }

    // Get image url
    fun getImageURL(): String {
        // Centers a 90x90 map at zoom 14 on the stored coordinates and places a red marker
        // labelled A there, where %7C is the URL-encoded pipe separator.
        return "https://maps.googleapis.com/maps/api/staticmap?center=$latitude,$longitude&zoom=14&size=90x90&markers=color:red%7Clabel:A%7C$latitude,$longitude"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(unitNumber)
        parcel.writeString(note)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        // The boolean is stored as 1 for true and 0 for false, and it is read back as true for any
        // nonzero value.
        parcel.writeInt(if (isCurrentAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {

        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() as String,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
