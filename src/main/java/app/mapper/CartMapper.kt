/*
 * Converts a nullable cart entity, plus optional collection entities, into a Cart model. The
 * public mapFrom walks the entity tree (items with their metadata and variety options, price
 * lines, grand total and VAT) and hands payment method, products, promo code and collections to
 * the injected mappers. Missing strings become empty and missing lists empty. The cart-level
 * allowSubstitution flag, false when absent, is copied into every mapped item.
 */
package app.mapper

import app.model.CartEntity
import app.model.CartItemEntity
import app.model.CartItemMetaDataEntity
import app.model.CartItemVarietyOption
import app.model.CollectionEntity
import app.model.PriceEntity
import app.model2.Cart
import app.model2.CartPrice
import app.model2.VarietyOption
import com.norberen.store.pojo.models.CartItem

class CartMapper(
    private val paymentMethodMapper: CardEntityMapper,
    private val productMapper: ProductMapper,
    private val promoCodeMapper: ResponseMapper,
    private val collectionMapper: HomeSectionMapper
) {
    /**
     * A null entity returns a default Cart() and ignores any collections passed in. Every product
     * in the mapped collections is flagged isPlacement = true; onEach mutates those products and
     * returns the same list. Unlike price lines, which fall back to an empty list, grandTotal and
     * vat stay null when the price entity or the field is missing.
     */
    fun mapFrom(entity: CartEntity?, collections: List<CollectionEntity>? = null): Cart {
        return if (entity == null) Cart()
        else Cart(
            id = entity.id ?: 0,
            type = entity.type.orEmpty(),
            uuid = entity.uuid.orEmpty(),
            serviceType = entity.serviceType.orEmpty(),
            paymentMethod = paymentMethodMapper.mapFrom(entity.paymentMethod),
            cartItems = mapFromList(entity.cartItems, entity.allowSubstitution ?: false),
            priceItems = mapFromPriceEntityList(
                entity.cartPriceEntity?.priceItems
            ),
            grandTotal = entity.cartPriceEntity?.grandTotal?.let { mapFrom(it) },
            vat = entity.cartPriceEntity?.vat?.let { mapFrom(it) },
            promoCode = promoCodeMapper.mapFrom(entity.promoCode),
            discountNote = entity.discountNote.orEmpty(),
            collections = collectionMapper.mapFrom(collections).onEach { collection ->
                collection.products.onEach { it.isPlacement = true }
            },
            allowSubstitution = entity.allowSubstitution ?: false)
    }

    /**
     * A null list gives an empty list. Each item receives the same cart-level flag, so a cart with
     * allowSubstitution = true yields items that all report true.
     */
    private fun mapFromList(list: List<CartItemEntity>?, allowSubstitution: Boolean): List<CartItem> {
        return list?.map { mapFrom(it, allowSubstitution) } ?: emptyList()
    }

    /**
     * A missing id, quantity or totalAmount becomes 0.
     */
    private fun mapFrom(entity: CartItemEntity, allowSubstitution: Boolean): CartItem {
        return CartItem(
            id = entity.id ?: 0,
            quantity = entity.quantity ?: 0f,
            totalAmount = entity.totalAmount ?: 0.0,
            formattedTotalAmount = entity.formattedTotalAmount.orEmpty(),
            additionalNote = entity.additionalNote.orEmpty(),
            metadata = mapFrom(entity.metaDataEntity),
            product = productMapper.mapFrom(entity.productEntity),
            totalRegularPriceFormatted = entity.totalRegularPriceFormatted.orEmpty(),
            substitutes = productMapper.mapFromList(entity.substitutes),
            allowSubstitution = allowSubstitution)
    }

    /**
     * Overload resolution on PriceEntity picks the price mapper below, which is also used for
     * grandTotal and vat.
     */
    private fun mapFromPriceEntityList(list: List<PriceEntity>?): List<CartPrice> {
        return list?.map { mapFrom(it) }
            ?: emptyList()
    }

    private fun mapFrom(entity: PriceEntity): CartPrice {
        return CartPrice(
            name = entity.name.orEmpty(),
            nameColor = entity.colorName.orEmpty(),
            amount = entity.amount ?: 0.0,
            amountColor = entity.amountColor.orEmpty(),
            formattedAmount = entity.formattedAmount.orEmpty())
    }

    /**
     * Null metadata stays null instead of becoming a default Metadata. A missing spike or
     * acquisition URL yields an empty string, and a missing selectedSize becomes 0.
     */
    private fun mapFrom(entity: CartItemMetaDataEntity?): CartItem.Metadata? {
        return if (entity == null) null
        else CartItem.Metadata(
            selectedSize = entity.selectedSize ?: 0f,
            varietyOptions = entity.options?.map { mapFrom(it) } ?: emptyList(),
            bannerTrackingAquisitionUrl = entity.spike?.aquisitionUrl.orEmpty())
    }

    /**
     * values is copied with toList, and null values give an empty list.
     */
    private fun mapFrom(entity: CartItemVarietyOption): VarietyOption {
        return VarietyOption(
            name = entity.name.orEmpty(),
            values = entity.values?.toList() ?: emptyList())
    }
}
