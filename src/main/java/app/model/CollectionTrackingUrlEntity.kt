/*
 * Holds the four tracking URLs of a collection, each read by Gson from its JSON key and null when
 * absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CollectionTrackingUrlEntity(
    @SerializedName("viewable_url") val viewableUrl: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("add_to_cart_url") val addToCartUrl: String? = null,
    @SerializedName("aquisition_url") val aquisitionUrl: String? = null,
)
