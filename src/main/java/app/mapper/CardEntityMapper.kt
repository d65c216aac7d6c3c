/*
 * Converts payment entities into SavedCard values, replacing each null field with an empty string
 * or false so the result holds no nulls. Payment-method entities fill every card field, while cart
 * payments supply only id, name, last digits and brand.
 */
package app.mapper

import com.norberen.store.pojo.models.SavedCard
import app.model.CartPaymentEntity
import app.model.PaymentMethodEntity

class CardEntityMapper() {

    fun mapFrom(entity: PaymentMethodEntity) = SavedCard(
        id = entity.hashedId.orEmpty(),
        name = entity.name.orEmpty(),
        expire = entity.expire.orEmpty(),
        cardLastDigits = entity.cardLastDigits.orEmpty(),
        brand = entity.brand.orEmpty(),
        deletable = entity.deletable ?: false,
        brandImageUrl = entity.iconPath.orEmpty(),
        isNew = entity.isNewCard ?: false,
    )

    /**
     * A null list yields an empty list rather than null.
     */
    fun mapFromList(entityList: List<PaymentMethodEntity>?) =
        entityList?.map { mapFrom(it) } ?: listOf()

    /**
     * Returns null for a null cart payment; otherwise expiry and image URL stay empty, and the
     * card is never deletable or new.
     */
    fun mapFrom(cartPaymentEntity: CartPaymentEntity?) = cartPaymentEntity?.let {
        SavedCard(
            id = it.id.orEmpty(),
            name = it.name.orEmpty(),
            expire = "",
            cardLastDigits = it.cartLastDigits.orEmpty(),
            brand = it.brandName.orEmpty(),
            deletable = false,
            brandImageUrl = "",
            isNew = false
        )
    }

}
