/*
 * Gson model of a cart payment method; card_last_digits is read into cartLastDigits and brand into
 * brandName.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartPaymentEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("card_last_digits") val cartLastDigits: String? = null,
    @SerializedName("brand") val brandName: String? = null,
)
