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

/**
 * Each value is a read-write property, so an implementation must both supply and store it.
 */
interface RemoteConfig {
    var guestModeCartMessage: String
    var sortOptions: List<SortOption>
    var searchHint: String
    var sessionExpireSecs: Long


    var introScreen: List<OnboardingIntro>
    /**
     * Object settings may be null when absent; string and list settings are non-null, so an
     * implementation needs a fallback for them.
     */
    var toolbarColor: ToolbarColor?
    var paymentMessage: String
    var clickCollectCheckoutMessage:String
    var payLaterMessage: String
    var payLaterHint: String
    var supportOptions:List<Support>
    var supportCalls: List<Support>
    var substituteInfoIcon:String
    var substituteInfoDesc:String
    var substituteInfoTitle:String
    var expressDeliveryTimeTag:String
    var expressDeliveryUnAvailableMessage:String
    var formattedExpressDeliveryTime:String
    var substituteTitle: String
    var branchChangeDesc: String
    var addressChangeDesc: String

    var cancelOrderReasons:List<CancelOrderReason>
    var splashGifType:String
    var accountArchiveMessage: AccountArchiveMessage?
    var vatRegistration: VATRegistration?
    var productAdditionalInfo: ProductAdditionalInfo?

    var fendeMexMaxQuantity:Int
    var fendeMexMaxAmount:Double


    var cartMaxSubTotalCheckout:Double

    var clickCollectServices:List<ClickCollectService>
    var clickCollectVehicleDetail:ClickCollectVehicleDetail?
    var sallatiImageUrl:String

    /**
     * Removes a value by raw key, outside the typed properties.
     */
    fun removeValue(key:String)

    var wightedSize:List<Float>

}
