/*
 * Describes one deal filter's title, colours, type, action and icon, and flattens it into a Parcel
 * as seven strings that the CREATOR companion reads back by position.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class DealFilter(
    val title: String,
    val titleColor: String,
    val type: String,
    val action: String,
    val backgroundColor: String,
    val selectedBackgroundColor: String,
    val icon: String
): SelectionState(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The seven writes follow constructor order, so a new field has to go in at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(titleColor)
        out.writeString(type)
        out.writeString(action)
        out.writeString(backgroundColor)
        out.writeString(selectedBackgroundColor)
        out.writeString(icon)
    }

    /**
     * Each readString() is followed by !!, so a parcel holding null for any field makes
     * createFromParcel throw NullPointerException rather than build a DealFilter.
     */
    companion object CREATOR : Parcelable.Creator<DealFilter> {

        /**
         * Create DealFilter from parcel
         */
        override fun createFromParcel(parcel: Parcel) = DealFilter(
            title = parcel.readString()!!,
            titleColor = parcel.readString()!!,
            type = parcel.readString()!!,
            action = parcel.readString()!!,
            backgroundColor = parcel.readString()!!,
            selectedBackgroundColor = parcel.readString()!!,
            icon = parcel.readString()!!,
        )

        /**
         * Create Array of DealFilter
         */
        override fun newArray(size: Int): Array<DealFilter?> {
            return arrayOfNulls(size)
        }
    }
}
