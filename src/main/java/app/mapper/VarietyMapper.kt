/*
 * Converts a ProductItem entity into a Variety that carries the product's price, stock limits,
 * availability, discount labels, promotion tracking fields and weighting. Complex promotions are
 * delegated to ComplexPromotionMapper and selectable options to VarietyOptionMapper, both called
 * on every mapping.
 */
package app.mapper

import app.model.ProductItem
import com.norberen.store.pojo.models.Variety

/**
 * Several fields are renamed along the way: unDisCountedPrice to unDiscountedPrice, isFavourite to
 * isFavorite, memberPrice to isMemberPrice, clickURL to clickUrl and substitutesAvailable to
 * showSubstitutes. minWeightedQuantity is converted to Float, so 0.25 arrives as 0.25f, and a
 * missing value becomes 0f.
 */
class VarietyMapper(
    private val complexPromotionMapper: ComplexPromotionMapper,
    private val varietyOptionMapper: VarietyOptionMapper
) {
    /**
     * Missing numbers become 0, missing flags false and missing texts empty strings; images stay
     * null when absent.
     */
    fun mapFrom(entity: ProductItem): Variety = Variety(
        id = entity.id ?: 0,
        description = entity.description.orEmpty(),
        nutrition = entity.nutrition.orEmpty(),
        price = entity.price ?: 0.0,
        unDiscountedPrice = entity.unDisCountedPrice ?: 0.0,
        maxQuantity = entity.maxQuantity ?: 0,
        size = entity.size ?: 0.0,
        unit = entity.unit.orEmpty(),
        imageURL = entity.imageURL.orEmpty(),
        availability = entity.availability ?: 0,
        availabilityDesc = entity.availabilityDesc.orEmpty(),
        note = entity.note.orEmpty(),
        noteColor = entity.noteColor.orEmpty(),
        showDiscount = entity.showDiscount ?: false,
        discountLabel = entity.discountLabel.orEmpty(),
        discountLabelColor = entity.discountLabelColor.orEmpty(),
        isFavorite = entity.isFavourite ?: false,
        isMemberPrice = entity.memberPrice ?: false,
        isExpress = entity.isExpress ?: false,
        wighted = entity.wighted ?: false,
        minWeightedQuantity = entity.minWeightedQuantity?.toFloat() ?: 0f,
        sku = entity.sku.orEmpty(),
        images = entity.images,
        complexPromotions = complexPromotionMapper.mapFromList(entity.complexPromotions),
        promotionName = entity.promotionName.orEmpty(),
        locationId = entity.locationId.orEmpty(),
        promotionId = entity.promotionId.orEmpty(),
        creativeName = entity.creativeName.orEmpty(),
        creativeSlot = entity.creativeSlot.orEmpty(),
        clickUrl = entity.clickURL.orEmpty(),
        showSubstitutes = entity.substitutesAvailable ?: false,
        options = varietyOptionMapper.mapFrom(entity.options)
    )
}
