/*
 * Maps sort entities to SortOption values, and the list overload reuses the single-entity mapping.
 */
package app.mapper

import app.model.SortEntity
import com.norberen.store.pojo.models.SortOption

class SortMapper {
    fun mapFrom(sortEntity: SortEntity): SortOption {
        return SortOption(sortEntity.name.orEmpty(), sortEntity.value.orEmpty())
    }

    fun mapFrom(sortEntities: List<SortEntity>?): List<SortOption> {
        // A null list yields an empty list.
        return sortEntities?.map { mapFrom(it) } ?: emptyList()
    }
}
