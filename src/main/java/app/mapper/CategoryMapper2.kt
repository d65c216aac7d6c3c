/*
 * Converts nullable category entities into Category models, replacing each missing field with 0,
 * an empty string or false.
 */
package app.mapper

import app.model.CategoryEntity
import com.norberen.store.pojo.models.Category

class CategoryMapper2  {
    private fun mapFrom(entity: CategoryEntity) : Category {
        return Category(
            id = entity.id ?: 0,
            name = entity.name.orEmpty(),
            color = entity.color.orEmpty(),
            imageUrl = entity.gridImagePath.orEmpty(),
            patternType = entity.patternType ?: 0,
            action = entity.action.orEmpty(),
            hasSubCategory = entity.hasSubcategory ?: false,
        )
    }

    fun mapFromList(list: List<CategoryEntity>?) : List<Category> {
        // A null list gives an empty list, and the order and count of items are kept.
        return list?.map { category ->
            mapFrom(category)
        } ?: emptyList()
    }
}
