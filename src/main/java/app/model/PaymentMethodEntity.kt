/*
 * Describes a saved or new payment card for display, holding only the last digits, name, brand,
 * expiry and icon path rather than full card details.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodEntity(
    @SerializedName("id") val hashedId: String? = null,
    @SerializedName("card_last_digits") val cardLastDigits: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("deletable") val deletable: Boolean? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("expire") val expire: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null,
    @SerializedName(
        "new_card"
    ) val isNewCard: Boolean? = null,
)
