// Stand-in for Huawei HMS Scan Kit (scan result and scan types), not the vendor's code.
package com.huawei.hms.ml.scan

import android.os.Parcel
import android.os.Parcelable

/** One decoded code: its raw value and the value shown to the user. */
class HmsScan(val originalValue: String, val showResult: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalValue)
        dest.writeString(showResult)
    }

    companion object CREATOR : Parcelable.Creator<HmsScan> {
        const val ALL_SCAN_TYPE = 0

        override fun createFromParcel(source: Parcel) = HmsScan(source.readString().orEmpty(), source.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<HmsScan>(size)
    }
}

object HmsScanBase {
    const val QRCODE_SCAN_TYPE = 1
}
