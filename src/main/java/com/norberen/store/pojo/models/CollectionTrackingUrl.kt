/*
 * Holds four tracking URL strings as a Parcelable value: writeToParcel flattens them into a
 * Parcel, and the CREATOR companion rebuilds the object from that Parcel.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class CollectionTrackingUrl(
    val viewable: String,
    val redirect: String,
    val addToCart: String,
    val aquisition: String
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The four strings are written in declaration order, and createFromParcel reads them back by
     * position, so reordering either side would swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(viewable)
        out.writeString(redirect)
        out.writeString(addToCart)
        out.writeString(aquisition)
    }

    companion object CREATOR : Parcelable.Creator<CollectionTrackingUrl> {

        /**
         * Create CollectionTrackingUrl from parcel
         */
        override fun createFromParcel(parcel: Parcel) = CollectionTrackingUrl(
            viewable = parcel.readString()!!,
            redirect = parcel.readString()!!,
            addToCart = parcel.readString()!!,
            aquisition = parcel.readString()!!
        )

        /**
         * Create Array of CollectionTrackingUrl
         */
        override fun newArray(size: Int): Array<CollectionTrackingUrl?> {
            return arrayOfNulls(size)
        }
    }
}
