/*
 * Holds an auth token and a refresh token, gives the auth token with a "Bearer " prefix for the
 * bearer authentication scheme, and moves through an Android Parcel.
 */
package com.norberen.store.pojo.models

import android.os.Parcel
import android.os.Parcelable

data class ApiKey(
    val authKey: String = "",
    val refreshKey: String = ""
) : Parcelable {

    // Get the bearer key.
    val bearerKey: String
        get() = "Bearer $authKey"

    /**
     * Writes authKey and then refreshKey, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authKey)
        parcel.writeString(refreshKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiKey> {

        override fun createFromParcel(parcel: Parcel): ApiKey {
            return ApiKey(
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<ApiKey?> {
            return arrayOfNulls(size)
        }
    }
}
