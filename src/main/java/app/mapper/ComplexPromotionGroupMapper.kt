/*
 * Converts promotion group entities into model objects, defaulting a missing quantity to 0 and
 * passing the nested product list to a ProductMapper that is obtained lazily on first use.
 */
package app.mapper

import app.model2.ComplexPromotionGroup
import app.model.ComplexPromotionGroupEntity

class ComplexPromotionGroupMapper(
    private val productMapper: Lazy<ProductMapper>
) {
    fun mapFrom(complexPromotionGroupEntity: ComplexPromotionGroupEntity): ComplexPromotionGroup = ComplexPromotionGroup(
        quantity = complexPromotionGroupEntity.quantity ?: 0,
        product = productMapper.value.mapFromList(complexPromotionGroupEntity.product)
    )

    /**
     * A null input list yields an empty list rather than null.
     */
    fun mapFromList(list: List<ComplexPromotionGroupEntity>?): List<ComplexPromotionGroup> = list?.map { mapFrom(it) }.orEmpty()
}
