/*
 * Turns rating experience data into an OrderRateExperience, replacing null title, name, icon links
 * or value with empty strings; the list overload maps each value entity in order.
 */
package app.mapper

import app.model.OrderRateExperienceData
import app.model.OrderRateExperienceValueEntity
import com.norberen.store.pojo.models.OrderRateExperience

class RatingMapper {

    fun mapFrom(ratingData: OrderRateExperienceData): OrderRateExperience {
        return OrderRateExperience(
            title = ratingData.title.orEmpty(),
            name = ratingData.name.orEmpty(),
            values = mapFrom(ratingData.ratingEntities)
        )

    }

    fun mapFrom(ratingEntity: OrderRateExperienceValueEntity): OrderRateExperience.Value {
        return OrderRateExperience.Value(
            iconUrl = ratingEntity.iconLink.orEmpty(),
            selectedIconUrl = ratingEntity.iconHighlightLink.orEmpty(),
            value = ratingEntity.value.orEmpty()
        )
    }

    /**
     * A null list gives an empty list rather than null, so values is never null.
     */
    fun mapFrom(list: List<OrderRateExperienceValueEntity>?): List<OrderRateExperience.Value> {
        return list?.map { mapFrom(it) }.orEmpty()
    }
}
