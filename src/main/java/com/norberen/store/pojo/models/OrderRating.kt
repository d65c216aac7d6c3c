/*
 * Carries an order's rating across Android parcels: writeToParcel writes the three strings, the
 * subject count and each subject, and CREATOR reads them back in that order, passing each subject
 * to OrderRatingSubject's creator.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class OrderRating(
    val hashedId: String,
    val formattedDeliveryTime: String,
    val eInvoiceLink: String,
    val subjects: List<OrderRatingSubject>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hashedId)
        out.writeString(formattedDeliveryTime)
        out.writeString(eInvoiceLink)
        // The count goes before the subjects so createFromParcel knows how many to read; two
        // subjects give 2, followed by two id and name pairs.
        out.writeInt(subjects.size)
        subjects.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderRating> {
        override fun createFromParcel(parcel: Parcel): OrderRating {
            return OrderRating(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    OrderRatingSubject.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OrderRating?> {
            return arrayOfNulls(size)
        }
    }
}
