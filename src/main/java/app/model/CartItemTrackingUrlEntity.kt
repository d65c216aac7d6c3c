/*
 * Gson-mapped holder for one optional URL read from the "aquisition_url" key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartItemTrackingUrlEntity(
    @SerializedName("aquisition_url")
    val aquisitionUrl: String? = null,
)
