/*
 * Holds a voucher PIN and the JSON barcode flag as isBarcode, each null when missing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VoucherPinEntity(@SerializedName("pin") val pin: String? = null,
                            @SerializedName("barcode") val isBarcode: Boolean? = null)
