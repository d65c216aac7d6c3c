/*
 * Converts a possibly null AppUpdateMetaDataEntity into AppUpdateMetaData, turning a null entity
 * or any null field into an empty string.
 */
package app.mapper

import app.model.AppUpdateMetaDataEntity
import app.model2.AppUpdateMetaData

class CategoryMapper {
    fun mapFrom(entity: AppUpdateMetaDataEntity?): AppUpdateMetaData {
        return AppUpdateMetaData(
            title = entity?.title ?: "",
            description = entity?.description ?: "",
            iconUrl = entity?.iconPath ?: "",
        )
    }
}
