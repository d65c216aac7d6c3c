/*
 * Gson model of an address as JSON carries it. Every field is nullable and defaults to null, so
 * absent keys stay null; asDomainAddress and asRemoteAddress convert to and from the app model.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * unit_number is the only key whose JSON name differs from its property name.
 */
data class AddressEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("unit_number") val unitNumber: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("address") val address: String? = null,
)
