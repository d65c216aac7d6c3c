package app.mapper

import app.model.ConfigEntity
import app.model2.StoreConfig

/**
 * Turns a possibly null ConfigEntity into a StoreConfig. Nested structures go to the injected
 * mappers, and plain values get fixed defaults, so callers receive a complete object even when no
 * config was loaded.
 */
class AppConfigMapper(private val introMapper: IntroMapper,
                      private val supportOptionMapper: SupportOptionMapper,
                      private val sortMapper: SortMapper,
                      private val productAdditionalInfoMapper: TileMapper,
                      private val clickCollectVehicleDetailMapper: VehicleMapper,
                      private val clickCollectServiceMapper: ArticleMapper,
                      private val vatRegisterationMapper: RegistrationMapper,
                      private val toolbarColorMapper: ColorMapper,
                      private val cancelOrderReasonMapper: LookupMapper,
                      private val accountArchiveMessageMapper: AccountArchiveMessageMapper) {
    /**
     * Never returns null. When config is null, each string field becomes "", weightedItemSizes
     * becomes empty, the numeric fields become zero, and the mapper-built fields are whatever each
     * mapper returns for null input.
     */
    fun mapFrom(config: ConfigEntity?): StoreConfig {
        // The safe call passes null to the mapper when either the config or its introScreens is
        // missing, so this mapper has to accept null input.
        val intros = introMapper.mapFrom(config?.introScreens)
        val searchHint = config?.searchHint ?: ""
        // One supportOptionMapper serves both supportOptions and supportCalls, so any change to it
        // affects both lists.
        val supportOptions = supportOptionMapper.mapFrom(config?.supportOptions)
        val supportCalls = supportOptionMapper.mapFrom(config?.supportCalls)
        val addressChangeDescription = config?.addressChangeDescription ?: ""
        val branchChangeDescription = config?.branchChangeDescription ?: ""
        val expressDeliveryTimeTag = config?.expressDeliveryTimeTag ?: ""
        val expressDeliveryUnavailableMessage = config?.expressDeliveryUnavailableMessage ?: ""
        val guestModeMessage = config?.guestModeMessage ?: ""
        val weightedItemSizes = config?.weightedItemSizes ?: emptyList()
        val sortOptions = sortMapper.mapFrom(config?.sortOptions)
        // Null reaches the mapper if config, pdpMetadata or additionalInfo is missing.
        val productAdditionalInfo = productAdditionalInfoMapper.mapFrom(config?.pdpMetadata?.additionalInfo)
        val clickCollectVehicleDetail = clickCollectVehicleDetailMapper.mapFrom(config?.carDelivery)
        val clickCollectServices = clickCollectServiceMapper.mapFrom(config?.clickCollectServices)
        val clickCollectCheckoutMessage = config?.clickCollectCheckoutMessage ?: ""
        val paymentMessage = config?.paymentMessage ?: ""
        val payLaterMessage = config?.payLaterMessage ?: ""
        val payLaterHint = config?.payLaterHint ?: ""
        val substituteTitle = config?.substituteTitle ?: ""
        val substituteInfoTitle = config?.substituteInfoTitle ?: ""
        val substituteInfoDesc = config?.substituteInfoDesc ?: ""
        val substituteInfoIcon = config?.substituteInfoIcon ?: ""
        // The two-step safe chain yields "" if config, expressDeliveryTimeEntity or formatted is
        // null.
        val expressDeliveryTimeFormatted = config?.expressDeliveryTimeEntity?.formatted ?: ""
        // Numeric limits default to zero, for example maxAmount 0.0 and maxQuantity 0 when config
        // is null, not to an "unlimited" value.
        val maxAmount = config?.maxAmount ?: 0.0
        val maxQuantity = config?.maxQuantity ?: 0
        val sessionExpireSeconds = config?.sessionExpireSeconds ?: 0L
        val splashGifType = config?.splashGifType ?: ""
        // Unlike the mappers above, this one is called only through let when vatRegisteration is
        // present, so the result stays null rather than a mapper-made default. The same applies to
        // toolbarColors and accountArchiveMessage.
        val vatRegisteration = config?.vatRegisteration?.let { vatRegisterationMapper.mapFrom(it) }
        val toolbarColors = config?.toolbarColors?.let { toolbarColorMapper.mapFrom(it) }
        val cancelOrderReasons = cancelOrderReasonMapper.mapFrom(config?.cancelOrderReasons)
        val cartMaxSubTotalCheckout = config?.cartMaxSubTotalCheckout ?: 0.0
        val accountArchiveMessage = config?.accountArchiveMessage?.let { accountArchiveMessageMapper.mapFrom(it) }

        // Arguments are positional, so their order must match the StoreConfig constructor.
        // Swapping two same-typed values, such as two strings, still compiles but fills the wrong
        // fields.
        return StoreConfig(intros, searchHint, supportOptions, supportCalls,
                addressChangeDescription, branchChangeDescription,
                expressDeliveryTimeTag, expressDeliveryUnavailableMessage,
                guestModeMessage, weightedItemSizes, sortOptions,
                productAdditionalInfo, clickCollectVehicleDetail, clickCollectServices,
                clickCollectCheckoutMessage, paymentMessage, payLaterMessage, payLaterHint,
                substituteTitle, substituteInfoTitle, substituteInfoDesc, substituteInfoIcon,
                expressDeliveryTimeFormatted, maxAmount, maxQuantity, sessionExpireSeconds,
                splashGifType, vatRegisteration, toolbarColors, cancelOrderReasons,
                cartMaxSubTotalCheckout, accountArchiveMessage)
    }
}
