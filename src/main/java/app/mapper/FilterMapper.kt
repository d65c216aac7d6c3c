/*
 * Builds the app's Filter list from network filter entities, with each filter's values converted
 * by the injected FilterValueMapper.
 */
package app.mapper

import app.model.FilterEntity
import com.norberen.store.pojo.models.Filter

class FilterMapper(
    private val filterValueMapper: FilterValueMapper
) {
    /**
     * A null list maps to an empty list; missing texts become empty strings and missing numbers 0.
     */
    fun mapFromList(list: List<FilterEntity>?): List<Filter> = list?.map {
        // A null values list gives an empty one, and missing bounds make minValue and maxValue
        // both 0, so a range with neither bound becomes 0 to 0.
        Filter(
            name = it.name.orEmpty(),
            viewType = it.viewType.orEmpty(),
            values = it.values?.map { value -> filterValueMapper.mapFromEntity(value) }.orEmpty(),
            minValue = it.minValue ?: 0,
            maxValue = it.maxValue ?: 0,
            labelFormat = it.labelFormat.orEmpty(),
            steps = it.steps ?: 0,
            queryKey = it.queryKey.orEmpty()
        )
    }.orEmpty()
}
