package app.model2

import com.norberen.store.pojo.models.SortOption

/**
 * Every property has a default except clickCollectVehicleDetail, which is nullable but must still
 * be passed, so StoreConfig() with no arguments does not compile. Omitted values become empty strings,
 * empty lists, null or zero, and equality compares every field.
 */
data class StoreConfig(
    val intro: List<OnboardingIntro> = emptyList(),
    val searchHint: String = "",
    val supportOptions: List<Support> = emptyList(),
    val supportCalls: List<Support> = emptyList(),
    val addressChangeDesc: String = "",
    val branchChangeDesc: String = "",
    val expressDeliveryTimeTag: String = "",
    val expressDeliveryUnAvailableMessage: String = "",
    val guestModeMessage: String = "",
    val weightedSizes: List<Float> = emptyList(),
    val sortOptions: List<SortOption> = emptyList(),
    val productAdditionalInfo: ProductAdditionalInfo? = null,
    val clickCollectVehicleDetail: ClickCollectVehicleDetail?,
    val clickCollectServiceList: List<ClickCollectService> = emptyList(),
    val clickCollectCheckoutMessage: String = "",
    val paymentMessage: String = "",
    val payLaterMessage: String = "",
    val payLaterHint: String = "",
    val substituteTitle: String = "",
    val substituteInfoTitle: String = "",
    val substituteInfoDesc: String = "",
    val substituteInfoIcon: String = "",
    val formattedExpressDeliveryTime: String = "",
    val maxAmount: Double = 0.0,
    val maxQuantity: Int = 0,
    val sessionExpireSeconds: Long = 0,
    val splashGifType: String = "",
    val vatRegistration: VATRegistration? = null,
    val toolbarColor: ToolbarColor? = null,
    val cancelOrderReasons: List<CancelOrderReason> = emptyList(),
    val cartMaxSubTotalCheckout: Double = 0.0,
    val accountArchiveMessage: AccountArchiveMessage? = null
)
