/*
 * Converts shopping list entities into ShoppingListItem models, keeping each item's variety id,
 * size, price and quantities.
 */
package app.mapper

import app.model.ShoppingListItemEntity
import com.norberen.store.pojo.models.ShoppingListItem

class ShoppingListItemMapper {
    /**
     * A null list maps to an empty list; missing numbers become 0, flags false, texts empty.
     */
    fun mapFrom(list: List<ShoppingListItemEntity>?): List<ShoppingListItem> = list?.map {
        // Missing size, price, quantity and maxQuantity all become zero, so after mapping they
        // cannot be told apart from an explicit zero.
        ShoppingListItem(
            id = it.id ?: 0,
            variety = it.variety ?: 0,
            imageURL = it.imageURL.orEmpty(),
            name = it.name.orEmpty(),
            description = it.description.orEmpty(),
            size = it.size ?: 0.0,
            unit = it.unit.orEmpty(),
            wighted = it.wighted ?: false,
            price = it.price ?: 0.0,
            maxQuantity = it.maxQuantity ?: 0,
            quantity = it.quantity ?: 0f
        )
    }.orEmpty()
}
