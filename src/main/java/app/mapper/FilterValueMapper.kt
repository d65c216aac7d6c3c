/*
 * Converts a nullable FilterValueEntity into a FilterValue, giving each missing field a default,
 * so a null entity yields empty strings, an empty list and false.
 */
package app.mapper

import com.norberen.store.pojo.models.FilterValue
import app.model.FilterValueEntity

class FilterValueMapper(
    private val filterValueMapper: Lazy<FilterValueMapper>
) : EntityMapper<FilterValueEntity?, FilterValue> {

    /**
     * Nested values are mapped recursively through the Lazy mapper.
     */
    override fun mapFromEntity(entity: FilterValueEntity?): FilterValue {
        return FilterValue(
            value = entity?.value?:"",
            name = entity?.name?:"",
            values = entity?.values?.map { filterValueMapper.value.mapFromEntity(it) } ?: listOf(),
            isActive = entity?.isActive ?: false
        )
    }

}
