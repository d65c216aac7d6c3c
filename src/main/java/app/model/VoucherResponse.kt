/*
 * Voucher response: the "data" object's "store_vouchers" array is read into a nullable promoCodes
 * list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VoucherResponse(
        @SerializedName("data")
        val data: VoucherData? = null) : ApiResponse() {

    data class VoucherData(
            @SerializedName("store_vouchers")
            val promoCodes: List<VoucherEntity>?)
}
