/*
 * Converts nullable order entities into non-null domain objects, replacing missing strings with
 * "", missing flags with false and missing numbers with 0. The full-order mapFrom builds an Order
 * from the delivery, progress and price-item overloads in this class. It hands status lists,
 * varieties, click-and-collect data and similar-product collections to the injected mappers.
 * Nested optional objects such as delivery, progress banner, grand total and collection stay null
 * when their source is null, while lists fall back to empty.
 */
package app.mapper

import app.listeners.DateUtils
import app.model.CollectionEntity
import app.model.OrderDeliveryEntity
import app.model.OrderEntity
import app.model.OrderPricingEntity
import app.model.OrderProgressEntity
import app.model2.BannerState
import app.model2.Delivery
import app.model2.Order
import app.model2.OrderPrice
import app.util2.toMillis

class OrderMapper(
    private val orderStatusMapper: OrderStatusMapper,
    private val orderVarietyMapper: OrderMapper2,
    private val clickCollectMetadataMapper: ClickCollectMapper,
    private val collectionMapper: HomeSectionMapper 
) {

    /**
     * A null list gives an empty list, and null elements are dropped before mapping. Each
     * remaining entity is mapped with no similar products, so its collection is null.
     */
    fun mapFrom(list: List<OrderEntity?>?): List<Order> {
        return list?.filterNotNull()?.map { mapFrom(it) } ?: emptyList()
    }

    fun mapFromOrderPriceItemList(list: List<OrderPricingEntity.OrderPriceItem>?): List<OrderPrice> {
        return list?.map(::mapFrom) ?: emptyList()
    }

    /**
     * A missing status counts as 0 throughout. The variety mapper's third argument is true only
     * for status 7 or 8. A missing createdAt is passed through toMillis as 0 and formatted with
     * the pattern "MMM dd, yyyy h:mm a".
     */
    fun mapFrom(entity: OrderEntity, similarProducts: List<CollectionEntity>? = null): Order {

        val orderData = Order(
            id = entity.id ?: "",
            hashedId = entity.hashedId ?: "",
            paymentStatus = entity.paymentStatus ?: "",
            paymentStatusColor = entity.paymentStatusColor ?: "",
            showPayNow = entity.showPayNow ?: false,
            orderStatus = entity.status ?: 0,
            orderStatusName = entity.statusName ?: "",
            isCancelable = entity.cancelable ?: false,
            eInvoiceUrl = entity.eInvoiceUrl ?: "",
            animationUrl = entity.animationUrl ?: "",
            delivery = mapFrom(entity.delivery),
            orderProgress = mapFrom(entity.orderProgressEntity),
            mailto = entity.mailto ?: "",
            createdAt = DateUtils.getDateStringFromMillis((entity.createdAt ?: 0L).toMillis(),"MMM dd, yyyy h:mm a"),
            isOrderProcessed = entity.isOrderProcessed ?: false,
            detailedOrderProgress = orderStatusMapper.mapFromOrderStatusList(entity.detailedTracker),
            orderedVarieties = orderVarietyMapper.mapFrom(entity.orderVarieties?.orderedVarieties),
            detailedOrderVarieties = orderVarietyMapper.mapFrom(entity.orderVarieties,entity.isOrderProcessed ?: false,(entity.status ?: 0).let { it==8||it==7 }),

            priceItems = mapFromOrderPriceItemList(entity.orderPriceEntity?.priceItems),
            grantTotal = entity.orderPriceEntity?.grandTotal?.let { mapFrom(it) },
            note = entity.orderPriceEntity?.note ?: "",
            showPayLaterMessage = entity.showPayLaterMessage ?: false,
            paymentMethodName = entity.paymentMethodName ?: "",
            collection = similarProducts?.let {
                // Only the first collection returned by the collection mapper is used. If that
                // mapping yields an empty list, collection stays null even though similarProducts
                // was given.
                collectionMapper.mapFrom(it).getOrNull(0)?.apply {
                    // apply returns the same collection after every product in it has been flagged
                    // as a placement.
                    products.forEach {
                        it.isPlacement=true
                    }
                }
            }

        )

        return orderData
    }

    /**
     * A null progress gives a null banner. A missing status list gives empty values rather than
     * null.
     */
    fun mapFrom(progress: OrderProgressEntity?): BannerState? {
        return progress?.let {
            BannerState(
                title = progress.title ?: "",
                titleColor = progress.titleColor ?: "",
                description = progress.description ?: "",
                descriptionColor = progress.descriptionColor ?: "",
                actionType = progress.action?.type ?: "",
                actionTitle = progress.action?.title ?: "",
                values = it.orderStatusList?.let { it1 -> orderStatusMapper.mapFromOrderStatusList(it1) } ?: emptyList()
            )
        }
    }

    /**
     * Serves both the price-item list mapper and the grand total. A missing amount becomes 0.0.
     */
    fun mapFrom(orderPrice: OrderPricingEntity.OrderPriceItem): OrderPrice {
        return OrderPrice(
            name = orderPrice.name ?: "",
            nameColor = orderPrice.colorName ?: "",
            amount = orderPrice.amount ?: 0.0,
            amountColor = orderPrice.amountColor ?: "",
            formattedAmount = orderPrice.formattedAmount ?: ""
        )
    }

    /**
     * A null delivery gives null. The branch is converted through asDomainBranch, and the pickup
     * metadata goes to the click-and-collect mapper unchanged, even when it is null.
     */
    fun mapFrom(delivery: OrderDeliveryEntity?): Delivery? {
        return delivery?.let {
            Delivery(
                formattedDeliveryTime = delivery.formattedDeliveryTime ?: "",
                formattedAddress = delivery.address?.formattedAddress ?: "",
                deliveryType = delivery.deliveryType ?: 0,
                deliveryTypeName = delivery.deliveryTypeName ?: "",
                branch=delivery.branchEntity.asDomainBranch(),
                clickCollectMetaData = clickCollectMetadataMapper.mapFrom(delivery.branchPickUpMetaData)
            )
        }
    }
}
