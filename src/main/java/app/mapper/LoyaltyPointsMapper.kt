/*
 * Implements EntityMapper to turn a loyalty entity into LoyaltyInfo, passing a null entity through
 * as null.
 */
package app.mapper

import app.model.LoyaltyEntity
import app.model2.LoyaltyInfo

class LoyaltyPointsMapper: EntityMapper<LoyaltyEntity?, LoyaltyInfo?> {
    override fun mapFromEntity(entity: LoyaltyEntity?): LoyaltyInfo? {
        return entity?.let {
            // A missing number, points or redeemable amount becomes an empty string.
            LoyaltyInfo(it.crmLoyaltyNumber ?: "", it.points ?: "", it.redeemableAmount ?: "")
        }
    }
}
