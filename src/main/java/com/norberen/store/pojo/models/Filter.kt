/*
 * Models a filter with a list of FilterValue choices, a min/max range, a label format, a step
 * count and a query key, as a Parcelable value. writeToParcel stores the list as a count followed
 * by each FilterValue's own fields. createFromParcel reads that count, rebuilds that many values
 * through FilterValue.createFromParcel, and then reads the remaining fields in the order they were
 * written.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    val name: String,
    val viewType: String,
    val values: List<FilterValue>,
    val minValue: Int,
    val maxValue: Int,
    val labelFormat: String,
    val steps: Int,
    val queryKey: String
): SelectionState(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(viewType)
        // The size comes first so the reader knows how many records follow: with two values the
        // parcel holds 2, then both FilterValue records, then minValue.
        out.writeInt(values.size)
        values.forEach { value -> value.writeToParcel(out, flags) }
        out.writeInt(minValue)
        out.writeInt(maxValue)
        out.writeString(labelFormat)
        out.writeInt(steps)
        out.writeString(queryKey)
    }

    companion object CREATOR : Parcelable.Creator<Filter> {

        /**
         * Create Filter from parcel
         */
        override fun createFromParcel(parcel: Parcel) = Filter(
            name = parcel.readString()!!,
            viewType = parcel.readString()!!,
            values = parcel.readInt().let { itemCount ->
                ArrayList<FilterValue>(itemCount).apply {
                    // Runs itemCount times, so an empty list is zero iterations, and each call
                    // consumes one whole FilterValue record, including any nested values.
                    repeat(itemCount) {
                        add(FilterValue.createFromParcel(parcel))
                    }
                }
            },
            minValue = parcel.readInt(),
            maxValue = parcel.readInt(),
            labelFormat = parcel.readString()!!,
            steps = parcel.readInt(),
            queryKey = parcel.readString()!!
        )

        /**
         * Create Array of Filter
         */
        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
