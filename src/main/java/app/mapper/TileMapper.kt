/*
 * Maps an optional additional-info entity to a ProductAdditionalInfo tile model.
 */
package app.mapper

import app.model.ProductDetailsMetaDataEntity
import app.model2.ProductAdditionalInfo

class TileMapper  {
    fun mapFrom(additionalInfo: ProductDetailsMetaDataEntity.AdditionalInfoEntity?) : ProductAdditionalInfo? {
        // A null input returns null; otherwise any missing title, icon path or background colour
        // becomes an empty string.
        return additionalInfo?.run {
            ProductAdditionalInfo(
                title = title.orEmpty(),
                iconPath = iconPath.orEmpty(),
                backgroundColor = backgroundColor.orEmpty()
            )
        }
    }
}
