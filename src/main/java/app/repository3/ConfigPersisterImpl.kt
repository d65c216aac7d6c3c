/*
 * Copies the fields of a fetched StoreConfig into the remote-config preference store, split into
 * seven groups of setters. persistAllConfigs runs every group in a fixed order. persistGroupConfig
 * maps a group key to one group, so a partial update rewrites only that group's fields. The group
 * methods are plain synchronous setter runs on the shared RemoteConfig, and only the two suspend
 * entry points move that work onto the IO dispatcher.
 */
package app.repository3

import app.model2.StoreConfig
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConfigPersisterImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : ConfigPersister {

    /**
     * Groups run one after another with no rollback. If a setter throws, the groups already
     * written stay saved and the later ones are skipped.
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
        // An unknown key matches no branch and persists nothing, without any error. The key
        // "scan_and_go" writes the FendeMex limits.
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

    /**
     * Values are stored exactly as the config holds them; this method does no validation or
     * defaulting.
     */
    private fun persistGeneralConfigs(config: StoreConfig) {
        configPreference.apply {
            setIntroScreen(config.intro)
            setSupportOptions(config.supportOptions)
            setSupportCalls(config.supportCalls)
            setAddressChangeDesc(config.addressChangeDesc)
            setBranchChangeDesc(config.branchChangeDesc)
            setGuestModeCartMessage(config.guestModeMessage)
            setSessionExpireSecs(config.sessionExpireSeconds)
            setSplashGifType(config.splashGifType)
            setToolbarColor(config.toolbarColor)
            setAccountArchiveMessage(config.accountArchiveMessage)
        }
    }

    private fun persistProductConfigs(config: StoreConfig) {
        configPreference.apply {
            setWightedSize(config.weightedSizes)
            setSearchHint(config.searchHint)
            setSortOptions(config.sortOptions)
            setProductAdditionalInfo(config.productAdditionalInfo)
        }
    }

    private fun persistOrderConfigs(config: StoreConfig) {
        configPreference.apply {
            setPayLaterMessage(config.payLaterMessage)
            setSubstituteTitle(config.substituteTitle)
            setSubstituteInfoDesc(config.substituteInfoDesc)
            setSubstituteInfoIcon(config.substituteInfoIcon)
            setSubstituteInfoTitle(config.substituteInfoTitle)
            // The formatted express delivery time is stored with the order group, not the express
            // delivery group. It is refreshed only by the "orders" key or by a full persist.
            setFormattedExpressDeliveryTime(config.formattedExpressDeliveryTime)
            setCancelOrderReasons(config.cancelOrderReasons)
        }
    }

    private fun persistPaymentConfigs(config: StoreConfig) {
        configPreference.apply {
            setPaymentMessage(config.paymentMessage)
            setPayLaterHint(config.payLaterHint)
            setVatRegistration(config.vatRegistration)
            setCartMaxSubTotalCheckout(config.cartMaxSubTotalCheckout)
        }
    }

    private fun persistExpressDeliveryConfigs(config: StoreConfig) {
        configPreference.apply {
            setExpressDeliveryTimeTag(config.expressDeliveryTimeTag)
            setExpressDeliveryUnAvailableMessage(config.expressDeliveryUnAvailableMessage)
        }
    }

    private fun persistClickCollectConfigs(config: StoreConfig) {
        configPreference.apply {
            // These are the same three values that CheckoutRepositoryImpl later reads back through
            // its getters.
            setClickCollectVehicleDetail(config.clickCollectVehicleDetail)
            setClickCollectServices(config.clickCollectServiceList)
            setClickCollectCheckoutMessage(config.clickCollectCheckoutMessage)
        }
    }

    private fun persistFendeMexConfigs(config: StoreConfig) {
        configPreference.apply {
            setFendeMexMaxAmount(config.maxAmount)
            setFendeMexMaxQuantity(config.maxQuantity)
        }
    }
}
