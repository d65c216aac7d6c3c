/*
 * Builds the metadata object Gson sends for a cart item, turning the transient acquisition URL
 * into a nested tracking entity.
 */
package app.request

import app.model.CartItemTrackingUrlEntity
import com.google.gson.annotations.SerializedName

data class CartItemMetaData(
    @SerializedName("selected_size")
    val selectedSize: Float? = null,
    @SerializedName("variety_options")
    private val varietyOptionsRequest: List<VarietyOptionRequest>? = null,
    @Transient
    private val aquisitionUrl: String?,
) {

    /**
     * Only a non-empty URL creates the entity; otherwise this stays null.
     */
    @SerializedName("spike")
    private val spike: CartItemTrackingUrlEntity? =
        aquisitionUrl.takeIf { !it.isNullOrEmpty() }?.run {
            CartItemTrackingUrlEntity(this)
        }
}
