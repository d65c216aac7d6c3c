package app.repository3

import app.model2.StoreConfig
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Copies a fetched StoreConfig into RemoteConfig section by section. Fields are assigned as
 * received, with no validation.
 */
class ConfigPersisterImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : ConfigPersister {

    /**
     * Every section is written, so a full refresh overwrites all cached values, including the
     * click-and-collect ones read by CheckoutRepositoryImpl.
     */
    override suspend fun persistAllConfigs(config: StoreConfig) = withContext(ioDispatcher) {
        persistGeneralConfigs(config)
        persistProductConfigs(config)
        persistOrderConfigs(config)
        persistPaymentConfigs(config)
        persistExpressDeliveryConfigs(config)
        persistFendeMexConfigs(config)
        persistClickCollectConfigs(config)
    }

    override suspend fun persistGroupConfig(group: String, config: StoreConfig) = withContext(ioDispatcher) {
        // Group names must match these keys exactly. An unknown group matches no branch, so
        // nothing is persisted and no error is raised.
        when (group) {
            "general" -> persistGeneralConfigs(config)
            "products" -> persistProductConfigs(config)
            "orders" -> persistOrderConfigs(config)
            "payments" -> persistPaymentConfigs(config)
            "express_delivery" -> persistExpressDeliveryConfigs(config)
            "scan_and_go" -> persistFendeMexConfigs(config)
            "click_and_collect_delivery" -> persistClickCollectConfigs(config)
        }
    }

    private fun persistGeneralConfigs(config: StoreConfig) {
        configPreference.apply {
            introScreen = config.intro
            supportOptions = config.supportOptions
            supportCalls = config.supportCalls
            addressChangeDesc = config.addressChangeDesc
            branchChangeDesc = config.branchChangeDesc
            guestModeCartMessage = config.guestModeMessage
            sessionExpireSecs = config.sessionExpireSeconds
            splashGifType = config.splashGifType
            toolbarColor = config.toolbarColor
            accountArchiveMessage = config.accountArchiveMessage
        }
    }

    private fun persistProductConfigs(config: StoreConfig) {
        configPreference.apply {
            // WeightedSizeRepository reads the first element of this list as the default.
            wightedSize = config.weightedSizes
            searchHint = config.searchHint
            sortOptions = config.sortOptions
            productAdditionalInfo = config.productAdditionalInfo
        }
    }

    private fun persistOrderConfigs(config: StoreConfig) {
        configPreference.apply {
            payLaterMessage = config.payLaterMessage
            substituteTitle = config.substituteTitle
            substituteInfoDesc = config.substituteInfoDesc
            substituteInfoIcon = config.substituteInfoIcon
            substituteInfoTitle = config.substituteInfoTitle
            formattedExpressDeliveryTime = config.formattedExpressDeliveryTime
            cancelOrderReasons = config.cancelOrderReasons
        }
    }

    private fun persistPaymentConfigs(config: StoreConfig) {
        configPreference.apply {
            paymentMessage = config.paymentMessage
            payLaterHint = config.payLaterHint
            vatRegistration = config.vatRegistration
            cartMaxSubTotalCheckout = config.cartMaxSubTotalCheckout
        }
    }

    private fun persistExpressDeliveryConfigs(config: StoreConfig) {
        configPreference.apply {
            expressDeliveryTimeTag = config.expressDeliveryTimeTag
            expressDeliveryUnAvailableMessage = config.expressDeliveryUnAvailableMessage
        }
    }

    private fun persistClickCollectConfigs(config: StoreConfig) {
        configPreference.apply {
            // If this is null, getVehicleDetails later returns an error.
            clickCollectVehicleDetail = config.clickCollectVehicleDetail
            clickCollectServices = config.clickCollectServiceList
            // If an empty message is stored, getCheckoutMessage returns an error.
            clickCollectCheckoutMessage = config.clickCollectCheckoutMessage
        }
    }

    private fun persistFendeMexConfigs(config: StoreConfig) {
        configPreference.apply {
            fendeMexMaxAmount = config.maxAmount
            fendeMexMaxQuantity = config.maxQuantity
        }
    }
}
