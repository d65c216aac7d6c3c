/*
 * Carries a voucher's product name, image, price text, PIN and barcode flag through an Android
 * Parcel. writeToParcel and createFromParcel must keep the same field order, or values land in the
 * wrong properties.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class VoucherPin(
    val productName: String,
    val productImage: String,
    val productFormattedPrice: String,
    val pin: String,
    val isBarcode: Boolean
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productName)
        out.writeString(productImage)
        out.writeString(productFormattedPrice)
        out.writeString(pin)
        out.writeInt(if (isBarcode) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<VoucherPin> {
        /**
         * Each readString result is asserted non-null, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): VoucherPin {
            return VoucherPin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoucherPin?> {
            return arrayOfNulls(size)
        }
    }
}
