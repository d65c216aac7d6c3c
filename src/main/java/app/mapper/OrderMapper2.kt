/*
 * Turns order variety entities into display models and builds a flat list of section headers and
 * variety rows for an order screen. The section builder picks which entity lists to map from two
 * flags and hands them to the row mapper, which wraps each single-entity result. The single-entity
 * mapper recurses into substitutes. Nullable entity fields fall back to empty strings, zero or
 * false.
 */
package app.mapper

import app.model.OrderVarietiesEntity
import app.model.OrderVarietyEntity
import app.model2.OrderCategory
import app.model2.OrderListItem
import app.util2.isNotNullOrEmpty
import com.norberen.store.pojo.models.OrderVariety
import com.norberen.store.pojo.models.VoucherPin

class OrderMapper2 {

    fun mapFrom(
            entity: OrderVarietyEntity,
            isFound: Boolean,
            isRequested: Boolean,
            isSubstitute: Boolean
    ): OrderVariety {
        entity.run {
            val varietyName = name ?: ""
            val orderVarietyId = varietyId ?: 0
            val formattedPrice = totalFormattedPrice ?: ""
            val imageUrl = this.imageUrl ?: ""
            // Not requested uses requestedQuantity, requested and found uses foundQuantity,
            // requested but not found uses rejectedQuantity; a null value becomes 0f.
            val varietyQuantity = if (isRequested.not()) requestedQuantity ?: 0f
            else if (isFound) foundQuantity ?: 0f else rejectedQuantity ?: 0f
            val addToCartQuantity = this.getAddToCartQuantity()
            val wighted = this.wighted ?: false
            val hasAddedQuantity = (minWeightedQuantity ?: 0) > 0
            // Each voucher becomes a pin carrying the variety's name and image, but its price
            // comes from the entity's formattedPrice rather than totalFormattedPrice; null
            // vouchers give an empty list.
            val varietyPinList = vouchers?.map {
                VoucherPin(
                        productName = varietyName,
                        productImage = imageUrl,
                        productFormattedPrice = this@run.formattedPrice ?: "",
                        pin = it.pin ?: "",
                        isBarcode = it.isBarcode ?: false
                )
            } ?: emptyList()
            // When requested and found, only actualSubstitute is mapped, with the same flags,
            // giving zero or one substitute; otherwise selectedSubstitutes are mapped with every
            // flag false.
            val subVarieties =
                    if (isRequested && isFound) actualSubstitute?.let { listOf(mapFrom(it, isFound, isRequested, isSubstitute)) }
                            ?: emptyList()
                    else mapFrom(selectedSubstitutes)
            return OrderVariety(
                    name = varietyName,
                    varietyId = orderVarietyId,
                    totalFormattedPrice = formattedPrice,
                    imageUrl = imageUrl,
                    quantity = varietyQuantity,
                    addToCartQuantity = addToCartQuantity,
                    isFulfilled = isFound,
                    isOrderProcessed = isRequested,
                    isCancelled = isSubstitute,
                    isWeighted = wighted,
                    hasMinWeightedQuantity = hasAddedQuantity,
                    pinCodes = varietyPinList,
                    substitutes = subVarieties
            )
        }
    }

    fun mapFrom(orderVarietiesEntity: OrderVarietiesEntity?, isFound: Boolean, isOrdered: Boolean): List<OrderListItem> {
        val list = arrayListOf<OrderListItem>()
        // Ordered mode adds a detail header, then ordered varieties with isSubstitute true, which
        // sets isCancelled on those rows; the entity must be non-null here or the assertion
        // throws.
        if (isOrdered) {
            list.add(OrderListItem.Header(OrderCategory.DetailCategory))
            orderVarietiesEntity!!.orderedVarieties.let { orderedVarieties->
                list.addAll(mapFrom(orderedVarieties, false, false, true))
            }
        } else {
            if (isFound) {
                // A header is added only when its list is non-empty, so no header appears without
                // rows; fulfilled rows are mapped as found and requested, unfulfilled rows as
                // requested only.
                if (orderVarietiesEntity?.fulfilled.isNotNullOrEmpty()) {
                    list.add(OrderListItem.Header(OrderCategory.SummaryCategory))
                    orderVarietiesEntity!!.fulfilled.let { varieties ->
                        list.addAll(mapFrom(varieties, true, true, false))
                    }
                }
                if (orderVarietiesEntity?.unfulfilled.isNotNullOrEmpty()) {
                    list.add(OrderListItem.Header(OrderCategory.UngroupedCategory))
                    orderVarietiesEntity!!.unfulfilled.let { varieties ->
                        list.addAll(mapFrom(varieties, false, true, false))
                    }
                }
            } else {
                // Without a header, ordered varieties are mapped with all flags false, and only
                // when the unfulfilled list is non-empty.
                if (orderVarietiesEntity?.unfulfilled.isNotNullOrEmpty()) {
                    val orderedVarieties = mapFrom(orderVarietiesEntity!!.orderedVarieties, false, false, false)
                    list.addAll(orderedVarieties)
                }
            }
        }
        return list
    }

    fun mapFrom(orderVarietyEntities: List<OrderVarietyEntity>?, isFound: Boolean, isRequested: Boolean, isSubstitute: Boolean): List<OrderListItem> =
            orderVarietyEntities?.map { OrderListItem.Variety(mapFrom(it, isFound, isRequested, isSubstitute)) } ?: emptyList()

    /**
     * Returns bare varieties, not rows; the single-entity mapper uses it for substitutes.
     */
    fun mapFrom(orderVarietyEntities: List<OrderVarietyEntity>?) =
            orderVarietyEntities?.map { mapFrom(it, false, false, false) } ?: emptyList()
}
