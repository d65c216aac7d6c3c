/*
 * Describes one cart item in a Gson-serialized request. The transient size, option and URL inputs
 * are folded into a nested metadata object when the item is constructed, so they reach the JSON
 * only through that object.
 */
package app.request

import app.util2.isNotNullOrEmpty
import com.google.gson.annotations.SerializedName

data class CartItemRequest(
    @SerializedName("variety_id")
    val varietyId: Int? = null,
    @SerializedName("quantity")
    val quantity: Float? = null,
    @Transient
    private val selectedSize: Float? = null,
    @Transient
    private val varietyOptionsRequest: List<VarietyOptionRequest>? = null,
    @Transient
    private val bannerAquisitionUrl: String? = null,
    @SerializedName("barcode")
    private val barcode: String? = null,
    @SerializedName("substitutes")
    private val substitutes: List<Int>? = null
) {
    // Only sent when a non-zero size, variety options or an acquisition URL is present
    @SerializedName("metadata")
    private val metadata: CartItemMetaData? = if (
        (selectedSize != null && selectedSize != 0f) ||
        varietyOptionsRequest.isNotNullOrEmpty() ||
        bannerAquisitionUrl.isNotNullOrEmpty()
    ) {
        // Empty option lists are passed on as null. For example, size 0f with no options but a URL
        // still builds metadata, which then carries size 0f next to the tracking entity.
        CartItemMetaData(
            selectedSize = selectedSize,
            varietyOptionsRequest = varietyOptionsRequest.takeIf { !it.isNullOrEmpty() },
            aquisitionUrl = bannerAquisitionUrl
        )
    } else null
}
