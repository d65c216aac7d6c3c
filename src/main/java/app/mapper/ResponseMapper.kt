/*
 * Converts a promo code entity into a PromoCode, with missing text becoming empty and missing
 * success becoming false.
 */
package app.mapper

import app.model.PromoCodeEntity
import app.model2.PromoCode

class ResponseMapper {
    fun mapFrom(promoCodeEntity: PromoCodeEntity?): PromoCode? {
        // A null entity returns null rather than a default PromoCode.
        return promoCodeEntity?.run {
            PromoCode(
                code =code.orEmpty(),
                success = success ?: false,
                messageTitle = message?.title.orEmpty(),
                messageBody = message?.body.orEmpty()
            )
        }
    }
}
