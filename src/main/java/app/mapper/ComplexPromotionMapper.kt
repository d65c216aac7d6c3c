/*
 * Builds ComplexPromotion models from response entities, passing each entity's groups to the
 * injected ComplexPromotionGroupMapper.
 */
package app.mapper

import app.model.ComplexPromotionEntity
import app.model2.ComplexPromotion

class ComplexPromotionMapper(
    private val complexPromotionGroupMapper: ComplexPromotionGroupMapper,
) {

    fun mapFrom(complexPromotionEntity: ComplexPromotionEntity): ComplexPromotion {
        // A missing message becomes an empty string and a missing promo type becomes 0.
        return ComplexPromotion(
            complexPromotionEntity.promoMessage.orEmpty(),
            complexPromotionEntity.promoType ?: 0,
            complexPromotionGroupMapper.mapFromList(complexPromotionEntity.groups)
        )
    }

    fun mapFromList(complexPromotionEntity: List<ComplexPromotionEntity>?): List<ComplexPromotion> {
        // A null list maps to an empty list, never null.
        return complexPromotionEntity?.map { mapFrom(it) }?:emptyList()
    }

}
