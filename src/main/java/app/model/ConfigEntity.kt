/*
 * Holds the app-wide configuration payload that Gson reads from JSON, binding each property to a
 * snake_case key through @SerializedName. Every property is nullable and defaults to null, so a
 * key that is absent or explicitly null in the payload leaves that property null instead of
 * failing the parse. Nested objects and lists are parsed into the package's other entity types in
 * the same Gson pass. Code that reads this configuration must handle null for every field.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the annotation string, not the property name, so a Kotlin property can
 * be renamed without changing parsing. Changing an annotation string changes which key is read,
 * and the string must match the payload's key exactly. As a data class, its equality and copy
 * cover every field, including the nested lists and the toolbarColors map of string keys to string
 * values.
 */
data class ConfigEntity(
    @SerializedName("intro_screens") val introScreens: List<IntroEntity>? = null,
    @SerializedName("search_hint") val searchHint: String? = null,
    @SerializedName("support_options") val supportOptions: List<SupportOptionEntity>? = null,
    @SerializedName("support_call") val supportCalls: List<SupportOptionEntity>? = null,
    @SerializedName("address_change_description") val addressChangeDescription: String? = null,
    @SerializedName("branch_change_description") val branchChangeDescription: String? = null,
    @SerializedName("express_delivery_time_tag") val expressDeliveryTimeTag: String? = null,
    @SerializedName("express_delivery_unavailable_message") val expressDeliveryUnavailableMessage: String? = null,
    @SerializedName("guest_mode_cart_message") val guestModeMessage: String? = null,
    @SerializedName("weighted_item_sizes") val weightedItemSizes: List<Float>? = null,
    @SerializedName("sort_options") val sortOptions: List<SortEntity>? = null,
    @SerializedName("pdp_metadata") val pdpMetadata: ProductDetailsMetaDataEntity? = null,
    @SerializedName("car_delivery") val carDelivery: ClickCollectDelivery? = null,
    @SerializedName("services") val clickCollectServices: List<ClickCollectServiceEntity>? = null,

    @SerializedName("click_and_collect_checkout_popup_message")
    val clickCollectCheckoutMessage: String? = null,

    @SerializedName("payment_message") val paymentMessage: String? = null,
    @SerializedName("pay_later_message") val payLaterMessage: String? = null,
    @SerializedName("pay_later_hint") val payLaterHint: String? = null,

    @SerializedName("subtitute_title") val substituteTitle: String? = null,
    @SerializedName("substitute_info_title") val substituteInfoTitle: String? = null,
    @SerializedName("substitute_info_desc") val substituteInfoDesc: String? = null,
    @SerializedName("substitute_info_icon") val substituteInfoIcon: String? = null,

    @SerializedName("express_delivery_time") val expressDeliveryTimeEntity: ExpressDeliveryTimeEntity? = null,
    @SerializedName("max_amount") val maxAmount: Double? =null,
    @SerializedName("max_quantity") val maxQuantity: Int? =null,

    @SerializedName("session_id_expiry_seconds") val sessionExpireSeconds: Long? = null,
    @SerializedName("sallati_card_image_url") val sallatiImageUrl: String? = null,
    @SerializedName("splash_type") val splashGifType: String? = null,
    @SerializedName("vat_registration") val vatRegisteration: VATRegistrationEntity? = null,

    @Expose
    @SerializedName("home_background_color")
    val toolbarColors: Map<String, String>? = null,
    @SerializedName("cancel_order_reasons")
    val cancelOrderReasons: List<CancelOrderReasonEntity>? = null,

    @SerializedName("cart_max_subtotal_checkout")
    val cartMaxSubTotalCheckout: Double? = null,

    @SerializedName("account_archive")
    val accountArchiveMessage: AccountArchiveMessageEntity? = null,
)
