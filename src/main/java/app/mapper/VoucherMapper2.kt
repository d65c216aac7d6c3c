/*
 * Turns nullable credit entities into display-ready Credit objects: a missing id becomes 0, a
 * missing amount becomes "", and each nonzero timestamp becomes a "dd/MM/yyyy h:mm a" string,
 * while the list overload maps every element with one shared gift-card flag.
 */
package app.mapper

import app.listeners.DateUtils
import app.model.CreditEntity
import app.model2.Credit
import app.util2.toMillis

class VoucherMapper2 {

    private fun mapFrom(entity: CreditEntity, isGiftCard: Boolean): Credit {

        val creditId = entity.orderId ?: 0
        val formattedAmount = entity.formattedAmount ?: ""

        val validTillMillis = entity.expireAt ?: 0L
        // A null and a zero timestamp both give "", so callers cannot tell them apart; the raw
        // value passes through toMillis before formatting.
        val validTill = if (validTillMillis != 0L)
            DateUtils.getDateStringFromMillis(
                validTillMillis.toMillis(),
                "dd/MM/yyyy h:mm a"
            ) else ""

        val claimedOnMillis = entity.claimedOn ?: 0L
        val claimedOn = if (claimedOnMillis != 0L)
            DateUtils.getDateStringFromMillis(
                claimedOnMillis.toMillis(),
                "dd/MM/yyyy h:mm a"
            ) else ""

        val validFromMillis = entity.validFrom ?: 0L
        val validFrom = if (validFromMillis != 0L)
            DateUtils.getDateStringFromMillis(
                validFromMillis.toMillis(),
                "dd/MM/yyyy h:mm a"
            ) else ""


        // A null flag counts as not expired.
        val isExpired = entity.expired ?: false

        return Credit(
            creditId,
            formattedAmount,
            validTill,
            claimedOn,
            validFrom,
            isGiftCard,
            isExpired,
        )
    }

    fun mapFrom(
        cpVouchers: List<CreditEntity>?,
        isGiftCard: Boolean
    ): List<Credit> {
        // A null list gives an empty list, and a non-null one keeps its size and order.
        return cpVouchers?.map { mapFrom(it, isGiftCard) } ?: emptyList()
    }

}
