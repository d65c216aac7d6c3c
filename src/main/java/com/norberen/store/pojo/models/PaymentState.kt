/*
 * Models a payment outcome, success or failure with a message, and each case is parcelled on its
 * own. The data written names no case, so reading needs the creator of the case that was written.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentState : Parcelable {
    object Succeeded : PaymentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Succeeded> {
            override fun createFromParcel(parcel: Parcel): Succeeded {
                // Reads back the int 1 from writeToParcel so later reads start past it.
                parcel.readInt()
                return Succeeded
            }

            override fun newArray(size: Int): Array<Succeeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Failed(val message: String) : PaymentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                return Failed(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
