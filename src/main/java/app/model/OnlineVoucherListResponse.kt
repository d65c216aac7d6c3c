/*
 * Gson reads the voucher list from data.promocodes; both levels may be null, so callers check
 * each.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OnlineVoucherListResponse(@SerializedName("data") val data: Data? = null) : ApiResponse() {
    data class Data(@SerializedName("promocodes") val promocodes: List<VoucherEntity>?)
}
