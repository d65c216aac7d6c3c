/*
 * Voucher-list rows are either a wrapped Voucher or the singleton empty placeholder.
 */
package app.model2

import com.norberen.store.pojo.models.Voucher

sealed class VoucherListItem {
    data class Item(val voucher: Voucher) : VoucherListItem()

    object EmptyVoucherItem: VoucherListItem()
}
