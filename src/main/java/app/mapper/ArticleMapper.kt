/*
 * Turns nullable click-collect service entities into ClickCollectService values with empty strings
 * for missing fields, singly or as a list.
 */
package app.mapper

import app.model.ClickCollectServiceEntity
import app.model2.ClickCollectService

class ArticleMapper {
    fun mapFrom(entity: ClickCollectServiceEntity): ClickCollectService {
        return ClickCollectService(entity.type.orEmpty(), entity.title.orEmpty(), entity.iconUrl.orEmpty())
    }

    fun mapFrom(list: List<ClickCollectServiceEntity>?): List<ClickCollectService> {
        // A null list yields an empty list, never null.
        return if (list != null) list.map { mapFrom(it) }
        else emptyList()
    }
}
