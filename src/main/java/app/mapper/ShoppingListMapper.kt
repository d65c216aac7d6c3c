/*
 * Converts shopping list entities, singly or in lists, into ShoppingList models, replacing null
 * fields with 0, an empty string or false, and passing item lists to ShoppingListItemMapper.
 */
package app.mapper

import app.model.ShoppingListEntity
import com.norberen.store.pojo.models.ShoppingList

class ShoppingListMapper(
    private val shoppingListItemMapper: ShoppingListItemMapper
) {
    /**
     * A null entity still yields a ShoppingList, with id 0, empty strings and false flags.
     */
    fun mapFrom(entity: ShoppingListEntity?): ShoppingList = ShoppingList(
        id = entity?.id ?: 0,
        hashedId = entity?.hashedId ?: "",
        imageURL = entity?.imageURL ?: "",
        name = entity?.name ?: "",
        content = entity?.content ?: "",
        isPrivate = entity?.isPrivate ?: false,
        isRevealUser = entity?.isRevealUser ?: false,
        isShoppingList = entity?.isShoppingList ?: false,
        listItems = shoppingListItemMapper.mapFrom(entity?.listItems)
    )

    /**
     * A null list gives an empty list.
     */
    fun mapFrom(list: List<ShoppingListEntity>?): List<ShoppingList> = list?.map { mapFrom(it) }.orEmpty()

}
