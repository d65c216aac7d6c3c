/*
 * Wraps a payment link string in an inline value class that goes into a parcel as a single string.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class PaymentLink(val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<PaymentLink> {
        override fun createFromParcel(parcel: Parcel): PaymentLink {
            // Throws if the parcel holds a null string at this position.
            return PaymentLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentLink?> {
            return arrayOfNulls(size)
        }
    }
}
