/*
 * Holds one order as read from JSON through Gson, with each property bound to its JSON key by
 * @SerializedName, including nested tracker, delivery, variety and pricing objects and a list of
 * status entries. Every property is nullable and defaults to null, so a key absent from the
 * payload leaves that property null and callers must check before use.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, for example request_payment fills showPayNow,
 * status_text fills statusName, fulfilled fills isOrderProcessed and pricing fills
 * orderPriceEntity, so match server fields by key rather than by name.
 */
data class OrderEntity(@SerializedName("id") val id: String? = null,
                       @SerializedName("hashed_id") val hashedId: String? = null,
                       @SerializedName("payment_status") val paymentStatus: String? = null,
                       @SerializedName("payment_status_color") val paymentStatusColor: String? = null,
                       @SerializedName("request_payment") val showPayNow: Boolean? = null,
                       @SerializedName("status") val status: Int? = null,
                       @SerializedName("status_text") val statusName: String? = null,
                       @SerializedName("cancelable") val cancelable: Boolean? = null,
                       @SerializedName("einvoice_url") val eInvoiceUrl: String? = null,
                       @SerializedName("payment_method_name") val paymentMethodName: String? = null,
                       @SerializedName("animation_url") val animationUrl: String? = null,
                       @SerializedName("simplified_tracker") val orderProgressEntity: OrderProgressEntity? = null,
                       @SerializedName("delivery") val delivery: OrderDeliveryEntity? = null,
                       @SerializedName("mailto") val mailto: String? = null,
                       @SerializedName("created_at") val createdAt: Long? = null,
                       @SerializedName("detailed_tracker") val detailedTracker: List<OrderStatusEntity>? = null,
                       @SerializedName("fulfilled") val isOrderProcessed: Boolean? = null,
                       @SerializedName("order_varieties") val orderVarieties: OrderVarietiesEntity? = null,
                       @SerializedName("pricing") val orderPriceEntity: OrderPricingEntity? = null,
                       @SerializedName("show_pay_later_message") val showPayLaterMessage: Boolean? = null)
