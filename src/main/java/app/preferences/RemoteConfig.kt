/*
 * Declares getter and setter pairs for remotely configured values: display texts, sort and support
 * options, cancel reasons, delivery messages, order limits and weighted sizes. Each setting is
 * read through a get method and replaced through its matching set method, so an implementation
 * must keep both halves of a pair on the same storage. Object-typed settings such as the toolbar
 * color or VAT registration are nullable, so callers must handle an absent value, while the list
 * and string settings are non-null. removeValue takes a raw key, so callers must know the storage
 * key behind a setting.
 */
package app.preferences

import app.model2.AccountArchiveMessage
import app.model2.CancelOrderReason
import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import app.model2.OnboardingIntro
import app.model2.ProductAdditionalInfo
import app.model2.Support
import app.model2.ToolbarColor
import app.model2.VATRegistration
import com.norberen.store.pojo.models.SortOption

interface RemoteConfig {
    fun getGuestModeCartMessage(): String
    fun setGuestModeCartMessage(value: String)
    fun getSortOptions(): List<SortOption>
    fun setSortOptions(value: List<SortOption>)
    fun getSearchHint(): String
    fun setSearchHint(value: String)
    fun getSessionExpireSecs(): Long
    fun setSessionExpireSecs(value: Long)


    fun getIntroScreen(): List<OnboardingIntro>
    fun setIntroScreen(value: List<OnboardingIntro>)
    /**
     * Nullable, unlike the string getters, so callers must handle the case where no toolbar color
     * is set.
     */
    fun getToolbarColor(): ToolbarColor?
    fun setToolbarColor(value: ToolbarColor?)
    fun getPaymentMessage(): String
    fun setPaymentMessage(value: String)
    fun getClickCollectCheckoutMessage(): String
    fun setClickCollectCheckoutMessage(value: String)
    fun getPayLaterMessage(): String
    fun setPayLaterMessage(value: String)
    fun getPayLaterHint(): String
    fun setPayLaterHint(value: String)
    fun getSupportOptions(): List<Support>
    fun setSupportOptions(value: List<Support>)
    fun getSupportCalls(): List<Support>
    fun setSupportCalls(value: List<Support>)
    fun getSubstituteInfoIcon(): String
    fun setSubstituteInfoIcon(value: String)
    fun getSubstituteInfoDesc(): String
    fun setSubstituteInfoDesc(value: String)
    fun getSubstituteInfoTitle(): String
    fun setSubstituteInfoTitle(value: String)
    fun getExpressDeliveryTimeTag(): String
    fun setExpressDeliveryTimeTag(value: String)
    fun getExpressDeliveryUnAvailableMessage(): String
    fun setExpressDeliveryUnAvailableMessage(value: String)
    fun getFormattedExpressDeliveryTime(): String
    fun setFormattedExpressDeliveryTime(value: String)
    fun getSubstituteTitle(): String
    fun setSubstituteTitle(value: String)
    fun getBranchChangeDesc(): String
    fun setBranchChangeDesc(value: String)
    fun getAddressChangeDesc(): String
    fun setAddressChangeDesc(value: String)

    fun getCancelOrderReasons(): List<CancelOrderReason>
    fun setCancelOrderReasons(value: List<CancelOrderReason>)
    fun getSplashGifType(): String
    fun setSplashGifType(value: String)
    fun getAccountArchiveMessage(): AccountArchiveMessage?
    fun setAccountArchiveMessage(value: AccountArchiveMessage?)
    fun getVatRegistration(): VATRegistration?
    fun setVatRegistration(value: VATRegistration?)
    fun getProductAdditionalInfo(): ProductAdditionalInfo?
    fun setProductAdditionalInfo(value: ProductAdditionalInfo?)

    /**
     * The quantity cap is an Int count and the amount cap a Double, so the two limits are read and
     * set independently.
     */
    fun getFendeMexMaxQuantity(): Int
    fun setFendeMexMaxQuantity(value: Int)
    fun getFendeMexMaxAmount(): Double
    fun setFendeMexMaxAmount(value: Double)


    /**
     * The interface only stores this limit; comparing a cart subtotal against it is left to
     * callers.
     */
    fun getCartMaxSubTotalCheckout(): Double
    fun setCartMaxSubTotalCheckout(value: Double)

    fun getClickCollectServices(): List<ClickCollectService>
    fun setClickCollectServices(value: List<ClickCollectService>)
    fun getClickCollectVehicleDetail(): ClickCollectVehicleDetail?
    fun setClickCollectVehicleDetail(value: ClickCollectVehicleDetail?)
    fun getSallatiImageUrl(): String
    fun setSallatiImageUrl(value: String)

    /**
     * The key is not tied to any getter here, so callers must pass the implementation's own key
     * string.
     */
    fun removeValue(key:String)

    fun getWightedSize(): List<Float>
    fun setWightedSize(value: List<Float>)

}
