/*
 * Holds a VAT registration number and a certificate link, both optional and null by default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VATRegistrationEntity(
	@SerializedName("registration_number") val registerationNo: String? = null,
	@SerializedName("certificate_link") val certificateLink: String? = null,
)
