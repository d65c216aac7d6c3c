/*
 * Converts cancel-order reason entities into CancelOrderReason models, carrying the numeric code
 * into id and the nameEn and nameAr texts into the reason fields.
 */
package app.mapper

import app.model.CancelOrderReasonEntity
import app.model2.CancelOrderReason

class LookupMapper {
    /**
     * A null list maps to an empty list; a missing code becomes 0 and missing names empty strings.
     */
    fun mapFrom(list: List<CancelOrderReasonEntity>?): List<CancelOrderReason> = list?.map {
        CancelOrderReason(id = it.code ?: 0, reasonEn = it.nameEn.orEmpty(), reasonAr = it.nameAr.orEmpty())
    }.orEmpty()
}
