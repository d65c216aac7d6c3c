/*
 * Builds Voucher models from VoucherEntity records, either singly or as a list. Null text fields
 * become empty strings, and a null expired flag becomes false.
 */
package app.mapper

import app.listeners.DateUtils
import app.model.VoucherEntity
import app.util2.toMillis
import com.norberen.store.pojo.models.Voucher

class VoucherMapper {

    fun mapFrom(entity: VoucherEntity): Voucher {
        return Voucher(
            name = entity.title ?: "",
            desc = entity.description ?: "",
            couponCode = entity.code ?: "",
            expireAt =  (entity.endAt?: 0L).toMillis().let {
                // A missing endAt is treated as 0 and still formatted, so expireAt is never an
                // empty string.
                DateUtils.getDateStringFromMillis(
                    it,
                    "yyyy-MM-dd"
                )
            },
            image = entity.imagePath ?: "",
            terms = entity.terms ?: "",
            howToUse = entity.howToUse ?: "",
            expired = entity.expired ?: false
        )
    }

    /**
     * A null list yields an empty list, never null. Otherwise each element goes through the
     * single-entity mapFrom, and input order is kept.
     */
    fun mapFrom(list: List<VoucherEntity>?): List<Voucher> {
        return list?.map {
            mapFrom(it)
        } ?: emptyList()
    }
}
