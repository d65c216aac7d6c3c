/*
 * Turns an order-rating response into an OrderRating, filling missing strings with empty ones and
 * converting each subject through the second mapFrom overload.
 */
package app.mapper

import app.model.OrderRatingResponse
import com.norberen.store.pojo.models.OrderRating
import com.norberen.store.pojo.models.OrderRatingSubject

class OrderRatingMapper {
    fun mapFrom(orderRatingData: OrderRatingResponse.OrderRatingData): OrderRating {
        // If orderEntity is null, hashedId, delivery time and invoice link all become empty
        // strings; a null subjects list maps to an empty list.
        return OrderRating(
            hashedId = orderRatingData.orderEntity?.hashedId.orEmpty(),
            formattedDeliveryTime = orderRatingData.orderEntity?.delivery?.formattedDeliveryTime.orEmpty(),
            eInvoiceLink = orderRatingData.orderEntity?.eInvoiceUrl.orEmpty(),
            subjects = orderRatingData.subjects.orEmpty().map {
                mapFrom(it)
            }
        )
    }

    fun mapFrom(orderRatingEntity: OrderRatingResponse.OrderRatingData.OrderRatingEntity): OrderRatingSubject {
        return OrderRatingSubject(
            id = orderRatingEntity.id?.toInt() ?: 0,
            name = orderRatingEntity.name.orEmpty()
        )
    }
}
