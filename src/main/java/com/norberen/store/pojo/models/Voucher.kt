/*
 * Carries a voucher's name, description, coupon code, expiry text, image, terms, usage steps and
 * expired flag between Android components through a Parcel. writeToParcel writes seven strings and
 * then the flag as an Int, and VoucherCreator reads them back in the same positions. The expiry is
 * kept as plain text, with the expired Boolean stored beside it.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class Voucher(val name:String, val desc: String, val couponCode: String, val expireAt: String, val image: String, val terms: String, val howToUse: String, val expired: Boolean) :Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(desc)
        out.writeString(couponCode)
        out.writeString(expireAt)
        out.writeString(image)
        out.writeString(terms)
        out.writeString(howToUse)
        // The expired flag is stored as 1 or 0 because it is written with writeInt, and the reader
        // maps any non-zero value to true.
        out.writeInt(if(expired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = VoucherCreator()
    }

    class VoucherCreator: Parcelable.Creator<Voucher>{
        override fun createFromParcel(parcel: Parcel): Voucher {
            // Reads the seven strings back positionally as name, desc, couponCode, expireAt,
            // image, terms and howToUse, then the flag, and each !! expects a non-null string.
            return Voucher(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }


}
