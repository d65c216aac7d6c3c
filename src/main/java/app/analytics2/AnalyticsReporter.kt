/*
 * Reports user actions to two sinks at once: an EngagementTracker, which gets an EventProperties
 * map per event, and Firebase Analytics, which gets a Bundle built through ParamsBuilder. Most
 * public methods send the same event name to both sinks, but some send to Firebase only.
 * Product-level events use getProductItemBundle, optionally merged with getPromotionBundle, to
 * describe each item. Add and remove cart events funnel through trackCart, so one item always
 * yields one event per sink. Order placement and URL tracking run on the injected coroutine scope,
 * so they finish after their methods return.
 */
package app.analytics2

import android.net.Uri
import android.os.Bundle
import app.util2.isNotNullOrEmpty
import app.util2.toLong
import app.listeners.EngagementTracker
import app.listeners.UiHelper
import app.model2.Cart
import app.usecase.TrackUrlUseCase
import params.ParamsBuilder
import conversion.QuantityConverter
import com.google.firebase.analytics.FirebaseAnalytics
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.EventProperties

/**
 * Implements AnalyticsTracker. Holds no mutable state of its own: every method builds fresh
 * EventProperties and bundles and hands them to the injected sinks, so concurrent calls do not
 * share data here. Ordering across sinks is fixed per method, with the EngagementTracker first
 * where both are used. The scope and dispatcher are used only by trackOrderPlaced and trackUrl.
 */
@Suppress("TooManyFunctions")
class AnalyticsReporter(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val moEngageHelper: EngagementTracker,
        private val trackUrlUseCase: TrackUrlUseCase,
        private val externalCoroutineScope: CoroutineScope,
        private val defaultDispatcher: CoroutineDispatcher,
) : AnalyticsTracker {
    /**
     * Parameter keys shared by both sinks. Several of these strings, such as "quantity",
     * "currency", "value", "item_list_name" and the promotion keys, equal the values of the
     * matching FirebaseAnalytics.Param constants, so using one or the other writes the same
     * Firebase key.
     */
    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        private const val STATE = "state"
        private const val SHOPPING_LIST_ID = "shopping_list_id"
        private const val SCREEN = "screen"
        private const val KEYWORD = "keyword"
        private const val API_CODE = "api_code"
        private const val USER_ID = "user_id"
        private const val SUCCESS = "success"
        private const val SIZE = "size"
        private const val PRICE = "price"
        private const val WEIGHTED = "weighted"
        private const val QUANTITY = "quantity"
        private const val WEIGHTED_QUANTITY = "weighted_quantity"
        private const val VALUE = "value"
        private const val CURRENCY = "currency"
        /**
         * Currency code attached to every monetary Firebase event and to each item bundle; all
         * amounts sent here are assumed to be in this currency.
         */
        private const val SAR = "SAR"
        private const val AMOUNT_IN_SAR = "amountInSAR"
        private const val ORDER_ID = "order_id"
        private const val DEEP_LINK = "deep_link"
        private const val TOTAL_AMOUNT = "total_amount"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val EXTRA_NOTE = "extraNote"
        private const val IS_SERVICED = "is_serviced"
        private const val ENABLE = "enable"
        private const val DELIVERY_TYPE = "deliveryType"
        private const val RATE_VALUE = "rateValue"
        private const val BRAND_ID = "brand_id"
        private const val LANG = "lang"
        private const val LINK = "link"
        private const val METHOD = "method"
        private const val CONTACT_VIA = "contact_via"
        private const val CONTENT_TYPE = "content_type"
        private const val PAYMENT_TYPE = "payment_type"
        private const val RATE_SUBJECT_ID = "rateSubjectId"
        private const val ACTION = "action"
        private const val ITEM_LIST_NAME = "item_list_name"
        private const val ITEM_LIST_ID = "item_list_id"
        private const val CREATIVE_SLOT = "creative_slot"
        private const val PROMOTION_ID = "promotion_id"
        private const val PROMOTION_NAME = "promotion_name"
        private const val CREATIVE_NAME = "creative_name"
        private const val LOCATION_ID = "location_id"
        private const val NAVIGATION = "navigation"
    }

    /**
     * Builds the Firebase item bundle for one product: id from varietyId, name, category, currency
     * and price, plus brand and promotion keys when present. Quantity is always set to 1 here;
     * callers that know the real amount overwrite it afterwards.
     */
    private fun getProductItemBundle(cartProduct: CartProduct): Bundle {
        val variety = cartProduct.variety
        val bundle =
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, cartProduct.varietyId.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, cartProduct.name)
                    putString(FirebaseAnalytics.Param.CURRENCY, SAR)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, cartProduct.categoryName)
                    // Placeholder quantity. trackCart, trackAddToFavourite, trackBeginCheckout,
                    // trackViewCart, trackPaymentInfo, trackOrderPlaced and the Cart overload of
                    // trackRemoveFromCart replace it; trackProduct, trackProductList and
                    // trackSelectProduct keep it as 1.
                    putLong(FirebaseAnalytics.Param.QUANTITY, 1)
                    // With a discount shown, the price reported is the undiscounted one and the
                    // discount is the difference. Example: unDiscountedPrice 12.0 and price 9.0
                    // give DISCOUNT 3.0 and PRICE 12.0; without the flag only PRICE 9.0 is
                    // written.
                    if (variety.showDiscount) {
                        putDouble(
                                FirebaseAnalytics.Param.DISCOUNT,
                                variety.unDiscountedPrice - variety.price
                        )
                        putDouble(FirebaseAnalytics.Param.PRICE, variety.unDiscountedPrice)
                    } else {
                        putDouble(FirebaseAnalytics.Param.PRICE, variety.price)
                    }
                    // The brand key is omitted entirely when there is no brand or its name is null
                    // or empty, rather than sent as an empty string.
                    if (cartProduct.brand?.name.isNotNullOrEmpty()) {
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, cartProduct.brand?.name)
                    }
                    // Promotion keys are merged only when the variety carries a promotion name,
                    // the same gate trackSelectPromotion and trackViewPromotion use before
                    // logging.
                    if (variety.promotionName.isNotEmpty()) {
                        putAll(
                                getPromotionBundle(
                                        variety.creativeSlot,
                                        variety.promotionId,
                                        variety.promotionName,
                                        variety.creativeName,
                                        variety.locationId
                                )
                        )
                    }
                }

        return bundle
    }


    /**
     * Returns a bundle containing only the non-empty promotion fields; with all five empty the
     * bundle is empty. Used both as an item sub-bundle and directly as the parameters of the
     * promotion events.
     */
    private fun getPromotionBundle(
            creativeSlot: String,
            promotionId: String,
            promotionName: String,
            creativeName: String,
            locationId: String
    ): Bundle {
        val bundle = Bundle()
        if (creativeSlot.isNotEmpty()) {
            bundle.putString(CREATIVE_SLOT, creativeSlot)
        }
        if (promotionId.isNotEmpty()) {
            bundle.putString(PROMOTION_ID, promotionId)
        }
        if (promotionName.isNotEmpty()) {
            bundle.putString(PROMOTION_NAME, promotionName)
        }
        if (creativeName.isNotEmpty()) {
            bundle.putString(CREATIVE_NAME, creativeName)
        }
        if (locationId.isNotEmpty()) {
            bundle.putString(LOCATION_ID, locationId)
        }

        return bundle
    }

    /**
     * Shared body for add and remove cart events. isAdd picks the event name for both sinks. The
     * engagement event gets a flat property map; the Firebase event gets a one-item ITEMS array
     * plus cart-level value, raw quantity, weighted flag and selected size.
     */
    private fun trackCart(
            cartItem: CartItem,
            isAdd: Boolean,
            listId: String? = null,
            listName: String? = null,
    ) {
        val cartProduct = cartItem.product
        moEngageHelper.trackEvent(
                if (isAdd) "add_item_to_cart" else "remove_item_from_cart",
                EventProperties().apply {
                    put(ID, cartProduct.varietyId)
                    put(NAME, cartProduct.name)
                    put(SIZE, cartProduct.variety.size)
                    put(PRICE, cartProduct.variety.price)
                    put(WEIGHTED, cartProduct.variety.wighted)
                    // Exactly one quantity key is written: weighted varieties report
                    // WEIGHTED_QUANTITY, others QUANTITY, so consumers must read the key that
                    // matches WEIGHTED.
                    if (cartProduct.variety.wighted) put(WEIGHTED_QUANTITY, cartItem.quantity)
                    if (!cartProduct.variety.wighted) put(QUANTITY, cartItem.quantity)
                    // The list name doubles as the screen property and is passed through even when
                    // null.
                    put(SCREEN, listName)
                }
        )

        // The item bundle's placeholder quantity of 1 is replaced with the cart quantity converted
        // through QuantityConverter.
        val cartBundle = getProductItemBundle(cartProduct)
        cartBundle.putLong(
                FirebaseAnalytics.Param.QUANTITY,
                QuantityConverter.toLong(cartItem.quantity)
        )
        // List id and name are attached to the item only when non-null and non-empty.
        if (listId.isNotNullOrEmpty()) {
            cartBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
        }
        if (listName.isNotNullOrEmpty()) {
            cartBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        }

        val params = ParamsBuilder().apply {
            putBundles(FirebaseAnalytics.Param.ITEMS, arrayOf(cartBundle))
            putString(FirebaseAnalytics.Param.CURRENCY, SAR)
            putDouble(FirebaseAnalytics.Param.VALUE, cartItem.totalAmount)
            // "qty" carries the unconverted quantity, so fractional amounts survive here even
            // though the item QUANTITY is a Long.
            putDouble("qty", cartItem.quantity.toDouble())
            putLong(WEIGHTED, cartItem.variety.wighted.toLong())
            // Weighted items report the size chosen in the item metadata, falling back to the
            // variety's default size when metadata or its selectedSize is null; non-weighted items
            // always report 1.0.
            val selectedSize = if (cartItem.variety.wighted) {
                cartItem.metadata?.selectedSize ?: cartItem.variety.getDefaultSelectedSize()
            } else 1.0
            putDouble("selected_size", selectedSize.toDouble())
        }.build()

        firebaseAnalytics.logEvent(
                if (isAdd) FirebaseAnalytics.Event.ADD_TO_CART
                else FirebaseAnalytics.Event.REMOVE_FROM_CART,
                params
        )
    }

    /**
     * Sends the checkout completion to both sinks with order id and total. Called only from the
     * coroutine in trackOrderPlaced, so it runs on defaultDispatcher.
     */
    private fun trackCheckoutCompleted(orderId: String, totalAmount: Double) {
        moEngageHelper.trackEvent(
                "checkout_completed",
                EventProperties().apply {
                    put(ORDER_ID, orderId)
                    put(TOTAL_AMOUNT, totalAmount)
                }
        )

        val params = ParamsBuilder().apply {
            putString(ORDER_ID, orderId)
            putDouble(TOTAL_AMOUNT, totalAmount)
        }.build()

        firebaseAnalytics.logEvent("checkout_completed", params)
    }

    /**
     * Ids reach the EngagementTracker as Int and Firebase as Long, since the Firebase bundle here
     * is built with putLong.
     */
    override fun trackAddItemToShoppingList(id: Int, shoppingListId: Int, screen: String) {
        moEngageHelper.trackEvent(
                "add_item_to_shopping_list",
                EventProperties().apply {
                    put(ID, id)
                    put(SHOPPING_LIST_ID, shoppingListId)
                    put(SCREEN, screen)
                }
        )

        val params = ParamsBuilder().apply {
            putLong(ID, id.toLong())
            putLong(SHOPPING_LIST_ID, shoppingListId.toLong())
            putString(SCREEN, screen)
        }.build()

        firebaseAnalytics.logEvent("add_item_to_shopping_list", params)
    }

    override fun trackAddProductShoppingListSheetAction(action: String) {
        moEngageHelper.trackEvent(
                "add_product_shopping_list_sheet",
                EventProperties().apply { put(ACTION, action) }
        )

        val params = ParamsBuilder().apply {
            putString(ACTION, action)
        }.build()

        firebaseAnalytics.logEvent("add_product_shopping_list_sheet", params)
    }

    /**
     * Emits one add event per item, each through trackCart, so n items produce n events in each
     * sink. An empty list sends nothing.
     */
    override fun trackAddToCarts(
            cartItems: List<CartItem>,
            listId: String?,
            listName: String?,
    ) {
        cartItems.forEach { cartItem ->
            trackCart(
                    cartItem = cartItem,
                    isAdd = true,
                    listId = listId,
                    listName = listName,
            )
        }
    }

    /**
     * Firebase only. The item QUANTITY comes from the quantity argument via QuantityConverter,
     * while "qty" below is read from the product itself, so the two can differ.
     */
    override fun trackAddToFavourite(
            product: CartProduct,
            quantity: Float,
            value: Double,
            selectedSize: Float?
    ) {
        val productBundle = getProductItemBundle(product)
        productBundle.putLong(
                FirebaseAnalytics.Param.QUANTITY,
                QuantityConverter.toLong(quantity)
        )
        val params = ParamsBuilder().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, SAR)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putBundles(FirebaseAnalytics.Param.ITEMS, arrayOf(productBundle))
            putDouble("qty", product.quantity.toDouble())
            putLong(WEIGHTED, product.variety.wighted.toLong())
            // Weighted products fall back to 0.25 when no size is passed; non-weighted ones always
            // report 1.0.
            val selectedSizeValue = if (product.variety.wighted) {
                selectedSize?.toDouble() ?: 0.25
            } else 1.0
            putDouble("selected_size", selectedSizeValue)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params)
    }

    /**
     * The flag reaches the EngagementTracker as a Boolean and Firebase as a Long produced by the
     * toLong extension; the same split is used by the other Boolean events below.
     */
    override fun trackAllowSubstitution(state: Boolean) {
        moEngageHelper.trackEvent("allow_substitution", EventProperties().apply { put(STATE, state) })

        val params = ParamsBuilder().apply {
            putLong(STATE, state.toLong())
        }.build()

        firebaseAnalytics.logEvent("allow_substitution", params)
    }

    /**
     * Events without data send an empty EventProperties to the tracker and null parameters to
     * Firebase.
     */
    override fun trackApplySubstitute() {
        moEngageHelper.trackEvent("apply_substitutes", EventProperties())
        firebaseAnalytics.logEvent("apply_substitutes", null)
    }

    /**
     * Firebase only. Only cart.availableProducts are listed, each with its quantity converted
     * through QuantityConverter; the value falls back to 0.0 when grandTotal is null.
     */
    override fun trackBeginCheckout(cart: Cart) {
        val cartProduct = cart.availableProducts
            .map { product ->
                getProductItemBundle(product.product).apply {
                    putLong(FirebaseAnalytics.Param.QUANTITY, QuantityConverter.toLong(product.quantity))
                }
            }
            .toTypedArray()
        val params = ParamsBuilder().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, SAR)
            putDouble(FirebaseAnalytics.Param.VALUE, cart.grandTotal?.amount ?: 0.0)
            putBundles(FirebaseAnalytics.Param.ITEMS, cartProduct)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)
    }

    override fun trackCancelOrder(orderHashedID: String) {
        // Both sinks receive the hashed order id under the same key.
        val properties = EventProperties().put(ORDER_ID, orderHashedID)
        moEngageHelper.trackEvent("order_canceled", properties)

        val params = ParamsBuilder().apply { putString(ORDER_ID, orderHashedID) }.build()
        firebaseAnalytics.logEvent("order_canceled", params)
    }

    /**
     * "total_amount" is used here as the event name itself, with the amount under AMOUNT_IN_SAR.
     */
    override fun trackCartTotalAmount(amount: Double) {
        moEngageHelper.trackEvent(TOTAL_AMOUNT, EventProperties().apply { put(AMOUNT_IN_SAR, amount) })

        val params = ParamsBuilder().apply { putDouble(AMOUNT_IN_SAR, amount) }.build()
        firebaseAnalytics.logEvent(TOTAL_AMOUNT, params)
    }

    override fun trackCategory(id: Int, name: String) {
        moEngageHelper.trackEvent("selected_category", EventProperties().apply {
            put(ID, id)
            put(NAME, name)
        })

        val params = ParamsBuilder().apply {
            putLong(ID, id.toLong())
            putString(NAME, name)
        }.build()

        firebaseAnalytics.logEvent("selected_category", params)
    }

    override fun trackClickCollectIamHere(screenName: String) {
        val properties = EventProperties().put(SCREEN, screenName)
        moEngageHelper.trackEvent("track_order_from_home_screen", properties)

        val params = ParamsBuilder().apply { putString(SCREEN, screenName) }.build()
        firebaseAnalytics.logEvent("track_order_from_home_screen", params)
    }

    override fun trackClickShakeToReportToggleOption(state: Boolean) {
        moEngageHelper.trackEvent("click_shake_to_report_toggle_option", EventProperties().apply {
            put(STATE, state)
        })

        val params = ParamsBuilder().apply { putLong(STATE, state.toLong()) }.build()
        firebaseAnalytics.logEvent("click_shake_to_report_toggle_option", params)
    }

    override fun trackClickToReportWithoutShake() {
        moEngageHelper.trackEvent("click_report_without_shaking", EventProperties())
        firebaseAnalytics.logEvent("click_report_without_shaking", null)
    }

    /**
     * A null userId is sent as-is to the tracker but as an empty string to Firebase, so the
     * Firebase key is always present.
     */
    override fun trackConfirmUserDetails(apiCode: Int, userId: String?) {
        moEngageHelper.trackEvent("panda_plus_confirm_details", EventProperties().apply {
            put(API_CODE, apiCode)
            put(USER_ID, userId)
        })
        val params = ParamsBuilder().apply {
            putLong(API_CODE, apiCode.toLong())
            putString(USER_ID, userId.orEmpty())
        }.build()
        firebaseAnalytics.logEvent("panda_plus_confirm_details", params)
    }

    override fun trackContactActionInTrackOrder(contactVia: String) {
        moEngageHelper.trackEvent("contact_on_track_order", EventProperties().apply {
            put(CONTACT_VIA, contactVia)
        })
        val params = ParamsBuilder().apply { putString(CONTACT_VIA, contactVia) }.build()
        firebaseAnalytics.logEvent("contact_on_track_order", params)
    }

    override fun trackCreateAddress(success: Boolean) {
        val properties = EventProperties().put(SUCCESS, success)
        moEngageHelper.trackEvent("address_create", properties)
        val params = ParamsBuilder().apply { putLong(SUCCESS, success.toLong()) }.build()
        firebaseAnalytics.logEvent("address_create", params)
    }

    override fun trackDeepLink(path: String, navigation: String, id: String?) {
        moEngageHelper.trackEvent(
                DEEP_LINK,
                EventProperties().put(LINK, path).apply {
                    // Without an explicit navigation, the link's host is reported instead
                    put(NAVIGATION, navigation.ifEmpty { Uri.parse(path).host.orEmpty() })
                    if (id.isNotNullOrEmpty()) put(ID, id)
                }
        )
        // Firebase receives the values unadjusted: navigation stays empty when empty, and a null
        // id becomes an empty string.
        val params = ParamsBuilder().apply {
            putString(ID, id.orEmpty())
            putString(NAVIGATION, navigation)
            putString(LINK, path)
        }.build()
        firebaseAnalytics.logEvent(DEEP_LINK, params)
    }

    override fun trackDeleteAccount() {
        moEngageHelper.trackEvent("delete_account", EventProperties())
        firebaseAnalytics.logEvent("delete_account", null)
    }

    override fun trackLocale(locale: String) {
        moEngageHelper.trackEvent("settings", EventProperties().put(LANG, locale))
        val params = ParamsBuilder().apply { putString(LANG, locale) }.build()
        firebaseAnalytics.logEvent("settings", params)
    }

    /**
     * The login detail string itself is never sent; it only decides the reported method.
     */
    override fun trackLogin(apiCode: Int, loginDetails: String, userId: String?) {
        moEngageHelper.trackEvent(
                "panda_plus_login",
                EventProperties().apply {
                    put(API_CODE, apiCode)
                    put(USER_ID, userId)
                }
        )
        // A string UiHelper accepts as an email yields "app_email"; anything else, such as a phone
        // number or an empty string, yields "app_mobile_number".
        val method = if (UiHelper.isEmailValid(loginDetails)) "app_email"
        else "app_mobile_number"
        val params = ParamsBuilder().apply {
            putLong(API_CODE, apiCode.toLong())
            putString(METHOD, method)
            // USER_ID is omitted from Firebase when null or empty, unlike trackConfirmUserDetails
            // and trackUpdateProfile, which send an empty string.
            if (userId.isNotNullOrEmpty()) putString(USER_ID, userId!!)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params)
    }

    /**
     * Missing coordinates go to the tracker as null but to Firebase as 0.0, so a Firebase reading
     * of 0.0, 0.0 can mean either a real point or no location.
     */
    override fun trackMap(latitude: Double?, longitude: Double?, isServiced: Boolean) {
        moEngageHelper.trackEvent(
                "map",
                EventProperties().apply {
                    put(LATITUDE, latitude)
                    put(LONGITUDE, longitude)
                    put(IS_SERVICED, isServiced)
                }
        )
        val params = ParamsBuilder().apply {
            putDouble(LATITUDE, latitude ?: 0.0)
            putDouble(LONGITUDE, longitude ?: 0.0)
            putLong(IS_SERVICED, isServiced.toLong())
        }.build()
        firebaseAnalytics.logEvent("map", params)
    }

    override fun trackNutritionFacts(id: Int) {
        moEngageHelper.trackEvent("track_nutrition_facts", EventProperties().apply { put(ID, id) })
        val params = ParamsBuilder().apply { putLong(ID, id.toLong()) }.build()
        firebaseAnalytics.logEvent("track_nutrition_facts", params)
    }

    /**
     * Same user id handling as trackLogin: omitted from Firebase when null or empty.
     */
    override fun trackOTP(apiCode: Int, userId: String?) {
        moEngageHelper.trackEvent(
                "panda_plus_otp",
                EventProperties().apply {
                    put(API_CODE, apiCode)
                    put(USER_ID, userId)
                }
        )
        val params = ParamsBuilder().apply {
            putLong(API_CODE, apiCode.toLong())
            if (userId.isNotNullOrEmpty()) putString(USER_ID, userId!!)
        }.build()
        firebaseAnalytics.logEvent("panda_plus_otp", params)
    }

    /**
     * The numeric rating is Int for the tracker and Long for Firebase; the other fields are
     * strings in both.
     */
    override fun trackOrderDeliveryRating(
            orderId: String,
            deliveryType: String,
            extraNote: String,
            rateValue: Int,
            rateSubjectIds: String,
    ) {
        moEngageHelper.trackEvent(
                "order_delivery_rating",
                EventProperties().apply {
                    put(ORDER_ID, orderId)
                    put(DELIVERY_TYPE, deliveryType)
                    put(EXTRA_NOTE, extraNote)
                    put(RATE_VALUE, rateValue)
                    put(RATE_SUBJECT_ID, rateSubjectIds)
                }
        )
        val params = ParamsBuilder().apply {
            putString(ORDER_ID, orderId)
            putString(DELIVERY_TYPE, deliveryType)
            putString(EXTRA_NOTE, extraNote)
            putLong(RATE_VALUE, rateValue.toLong())
            putString(RATE_SUBJECT_ID, rateSubjectIds)
        }.build()
        firebaseAnalytics.logEvent("order_delivery_rating", params)
    }

    /**
     * Unlike the delivery rating, rateValue is a String here and is sent as a string to both
     * sinks. Event names are string literals, so both calls must keep the same spelling for the
     * sinks to match.
     */
    override fun trackOrderExperienceRating(orderId: String, deliveryType: String, rateValue: String) {
        moEngageHelper.trackEvent(
                "order_experiance_rating",
                EventProperties().apply {
                    put(ORDER_ID, orderId)
                    put(DELIVERY_TYPE, deliveryType)
                    put(RATE_VALUE, rateValue)
                }
        )
        val params = ParamsBuilder().apply {
            putString(ORDER_ID, orderId)
            putString(DELIVERY_TYPE, deliveryType)
            putString(RATE_VALUE, rateValue)
        }.build()
        firebaseAnalytics.logEvent("order_experiance_rating", params)
    }

    override fun trackOutOfStockItemsSheetAction(action: String) {
        moEngageHelper.trackEvent(
                "out_of_stock_items_sheet",
                EventProperties().apply { put(ACTION, action) }
        )
        val params = ParamsBuilder().apply { putString(ACTION, action) }.build()
        firebaseAnalytics.logEvent("out_of_stock_items_sheet", params)
    }

    /**
     * Firebase only, built like trackBeginCheckout but with the payment type added. The quantity
     * key here is the same string as FirebaseAnalytics.Param.QUANTITY, so it replaces the
     * placeholder, using the quantity's own toLong instead of QuantityConverter.
     */
    override fun trackPaymentInfo(cart: Cart, paymentType: String) {
        val cartProduct = cart.availableProducts
            .map { product -> getProductItemBundle(product.product).apply { putLong(QUANTITY, product.quantity.toLong()) } }
            .toTypedArray()
        val params = ParamsBuilder().apply {
            putString(PAYMENT_TYPE, paymentType)
            putString(CURRENCY, SAR)
            putDouble(VALUE, cart.grandTotal?.amount ?: 0.0)
            putBundles(FirebaseAnalytics.Param.ITEMS, cartProduct)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params)
    }

    /**
     * The tracker gets product.id while the Firebase item id comes from varietyId inside
     * getProductItemBundle.
     */
    override fun trackProduct(product: CartProduct, quantity: Float) {
        moEngageHelper.trackEvent(
                "pdp",
                EventProperties().apply {
                    put(ID, product.id)
                    put(NAME, product.name)
                    put(SIZE, product.variety.size)
                    put(PRICE, product.variety.price)
                    put(WEIGHTED, product.variety.wighted)
                }
        )
        val params = ParamsBuilder().apply {
            putString(CURRENCY, SAR)
            // Value is the current unit price, while the item bundle may show the undiscounted
            // price when a discount applies.
            putDouble(VALUE, product.variety.price)
            putBundles(FirebaseAnalytics.Param.ITEMS, arrayOf(getProductItemBundle(product)))
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    /**
     * Firebase only; each item keeps the placeholder quantity of 1.
     */
    override fun trackProductList(list: List<CartProduct>, listName: String, listNameId: String) {
        val cartProduct = list.map { getProductItemBundle(it) }.toTypedArray()
        val params = ParamsBuilder().apply {
            putBundles(FirebaseAnalytics.Param.ITEMS, cartProduct)
            putString(ITEM_LIST_NAME, listName)
            putString(ITEM_LIST_ID, listNameId)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
    }

    override fun trackPromotionNotification(enable: Boolean) {
        moEngageHelper.trackEvent("enable_promotion", EventProperties().apply { put(ENABLE, enable) })
        val params = ParamsBuilder().apply { putLong(ENABLE, enable.toLong()) }.build()
        firebaseAnalytics.logEvent("enable_promotion", params)
    }

    /**
     * Single-item removal; identical to trackAddToCart except for the event name.
     */
    override fun trackRemoveFromCart(cartItem: CartItem, listId: String?, listName: String?) {
        trackCart(
                cartItem = cartItem,
                isAdd = false,
                listId = listId,
                listName = listName
        )
    }

    override fun trackScreen(screenName: String) {
        moEngageHelper.trackEvent("screen", EventProperties().apply { put(NAME, screenName) })
        val params = ParamsBuilder().apply { putString(NAME, screenName) }.build()
        firebaseAnalytics.logEvent("screen", params)
    }

    /**
     * The tracker stores the phrase under KEYWORD while Firebase uses the standard SEARCH_TERM
     * parameter.
     */
    override fun trackSearch(searchPhrase: String) {
        moEngageHelper.trackEvent("search", EventProperties().apply { put(KEYWORD, searchPhrase) })
        val params = ParamsBuilder().apply { putString(FirebaseAnalytics.Param.SEARCH_TERM, searchPhrase) }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params)
    }

    override fun trackSelectLeaflet(listName: String, listNameId: String) {
        moEngageHelper.trackEvent(
                "view_leaflet",
                EventProperties().apply {
                    put(ITEM_LIST_NAME, listName)
                    put(ITEM_LIST_ID, listNameId)
                }
        )
        val params = ParamsBuilder().apply {
            putString(ITEM_LIST_NAME, listName)
            putString(ITEM_LIST_ID, listNameId)
        }.build()
        firebaseAnalytics.logEvent("view_leaflet", params)
    }

    /**
     * Firebase only; the item keeps quantity 1 from getProductItemBundle.
     */
    override fun trackSelectProduct(product: CartProduct, listName: String, listNameId: String, quantity: Float) {
        val params = ParamsBuilder().apply {
            putString(ITEM_LIST_NAME, listName)
            putString(ITEM_LIST_ID, listNameId)
            putBundles(FirebaseAnalytics.Param.ITEMS, arrayOf(getProductItemBundle(product)))
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params)
    }

    /**
     * Firebase only, and skipped entirely when promotionName is empty, whatever the other fields
     * hold.
     */
    override fun trackSelectPromotion(
            creativeSlot: String,
            promotionId: String,
            promotionName: String,
            creativeName: String,
            locationId: String
    ) {
        if (promotionName.isNotEmpty()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION,
                    getPromotionBundle(creativeSlot, promotionId, promotionName, creativeName, locationId)
            )
        }
    }

    /**
     * A null service id becomes 0L in Firebase and a null name an empty string; the tracker
     * receives the nulls.
     */
    override fun trackService(serviceId: Int?, name: String?) {
        moEngageHelper.trackEvent("current_service", EventProperties().apply {
            put(ID, serviceId)
            put(NAME, name)
        })
        val params = ParamsBuilder().apply {
            putLong(ID, serviceId?.toLong() ?: 0L)
            putString(NAME, name.orEmpty())
        }.build()
        firebaseAnalytics.logEvent("current_service", params)
    }

    /**
     * Firebase only; the share method is always reported as "General".
     */
    override fun trackShareItem(itemId: String, contentType: String) {
        val params = ParamsBuilder().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(METHOD, "General")
            putString(CONTENT_TYPE, contentType)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params)
    }

    /**
     * The method is always "app_mobile_number"; USER_ID is omitted when null or empty.
     */
    override fun trackSignup(apiCode: Int, userId: String?) {
        moEngageHelper.trackEvent(
                "panda_plus_registration",
                EventProperties().apply {
                    put(API_CODE, apiCode)
                    put(USER_ID, userId)
                }
        )
        val params = ParamsBuilder().apply {
            putString(METHOD, "app_mobile_number")
            putLong(API_CODE, apiCode.toLong())
            if (userId.isNotNullOrEmpty()) {
                putString(USER_ID, userId!!)
            }
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params)
    }

    /**
     * A null userId becomes an empty string in Firebase, so USER_ID is always sent.
     */
    override fun trackUpdateProfile(apiCode: Int, userId: String?) {
        moEngageHelper.trackEvent(
                "panda_plus_update_profile",
                EventProperties().apply {
                    put(API_CODE, apiCode)
                    put(USER_ID, userId)
                }
        )
        val params = ParamsBuilder().apply {
            putLong(API_CODE, apiCode.toLong())
            putString(USER_ID, userId.orEmpty())
        }.build()
        firebaseAnalytics.logEvent("panda_plus_update_profile", params)
    }

    /**
     * Firebase only. Lists every item in cart.cartItems, not only availableProducts, so
     * unavailable items appear here but not in checkout or purchase events.
     */
    override fun trackViewCart(cart: Cart) {
        val cartProduct = cart.cartItems.map {
            getProductItemBundle(it.product).apply {
                putLong(QUANTITY, QuantityConverter.toLong(it.quantity))
            }
        }.toTypedArray()

        val params = ParamsBuilder().apply {
            putString(CURRENCY, SAR)
            // The value is the first price item only if it is a Double. Example: priceItems [45.5,
            // ...] sends 45.5; an empty list or a first element of another type sends 0.0.
            putDouble(VALUE, cart.priceItems.getOrNull(0) as? Double ?: 0.0)
            putBundles(FirebaseAnalytics.Param.ITEMS, cartProduct)
        }.build()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, params)
    }

    /**
     * Same gate as trackSelectPromotion: nothing is logged without a promotion name.
     */
    override fun trackViewPromotion(
            creativeSlot: String,
            promotionId: String,
            promotionName: String,
            creativeName: String,
            locationId: String
    ) {
        if (promotionName.isNotEmpty()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION,
                    getPromotionBundle(creativeSlot, promotionId, promotionName, creativeName, locationId)
            )
        }
    }

    /**
     * Firebase only. Sends one REMOVE_FROM_CART event for the whole cart, with every item tagged
     * by the list id and name when non-empty and the cart's grand total, or 0.0, as value.
     */
    override fun trackRemoveFromCart(
            cart: Cart,
            listId: String?,
            listName: String?
    ) {
        val cartProduct = cart.cartItems.map { cartItem ->
            getProductItemBundle(cartItem.product).apply {
                putLong(FirebaseAnalytics.Param.QUANTITY, QuantityConverter.toLong(cartItem.quantity))
                if (listId.isNotNullOrEmpty()) {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                }
                if (listName.isNotNullOrEmpty()) {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                }
            }
        }.toTypedArray()

        val params = ParamsBuilder().apply {
            putBundles(FirebaseAnalytics.Param.ITEMS, cartProduct)
            putString(FirebaseAnalytics.Param.CURRENCY, SAR)
            putDouble(FirebaseAnalytics.Param.VALUE, cart.grandTotal?.amount ?: 0.0)
        }.build()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)
    }

    /**
     * Per-item variant: each item goes through trackCart, giving one event per item in each sink.
     */
    override fun trackRemoveFromCart(cartItems: List<CartItem>, listId: String?, listName: String?) {
        cartItems.forEach { cartItem ->
            trackCart(cartItem, isAdd = false, listId = listId, listName = listName)
        }
    }

    override fun trackAddToCart(cartItem: CartItem, listId: String?, listName: String?) {
        trackCart(cartItem, isAdd = true, listId = listId, listName = listName)
    }

    /**
     * Firebase-only standard events with no parameters.
     */
    override fun trackOnBoardTutorialBegin() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, null)
    }

    override fun trackOnBoardTutorialComplete() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, null)
    }

    /**
     * Returns at once; all work runs in a coroutine on externalCoroutineScope with
     * defaultDispatcher, so the cart is read when the coroutine runs, and the events are not yet
     * sent when this method returns.
     */
    override fun trackOrderPlaced(
            cart: Cart,
            promoCode: String?,
            orderHashedId: String,
            orderCreatedAt: String,
    ) {
        externalCoroutineScope.launch(defaultDispatcher) {
            // Inside the coroutine the order is fixed: checkout_completed to both sinks, then the
            // tracker's purchase event, then Firebase PURCHASE.
            trackCheckoutCompleted(orderId = orderHashedId, totalAmount = cart.grandTotal?.amount ?: 0.0)

            // The purchase event passes the tracker a list holding one EventProperties per
            // available product, each tagged with the order id and creation date.
            moEngageHelper.trackEvent(
                    "purchase",
                    cart.availableProducts.map {
                        EventProperties().apply {
                            put(ID, it.varietyId)
                            put(ORDER_ID, orderHashedId)
                            put("purchased_date", orderCreatedAt)
                            put("sku", it.variety.sku)
                            // Inside let, it is the brand, so BRAND_ID takes the brand's id;
                            // products without a brand omit the key.
                            it.product.brand?.let { put(BRAND_ID, it.id) }
                        }
                    }
            )

            val cartProduct = cart.availableProducts.map {
                getProductItemBundle(it.product).apply {
                    putLong(QUANTITY, QuantityConverter.toLong(it.quantity))
                }
            }

            val params = ParamsBuilder().apply {
                // The coupon parameter is written only for a non-null, non-empty promo code.
                if (promoCode.isNotNullOrEmpty()) putString(FirebaseAnalytics.Param.COUPON, promoCode!!)
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderHashedId)
                putString(FirebaseAnalytics.Param.CURRENCY, SAR)
                putDouble(FirebaseAnalytics.Param.VALUE, cart.grandTotal?.amount ?: 0.0)
                // Tax comes from the cart's VAT amount, or 0.0 when vat is null.
                putDouble(FirebaseAnalytics.Param.TAX, cart.vat?.amount ?: 0.0)
                putBundles(FirebaseAnalytics.Param.ITEMS, cartProduct.toTypedArray())
            }.build()
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        }
    }

    /**
     * Launches the use case on externalCoroutineScope without a dispatcher, so it runs in that
     * scope's own context and any exception surfaces through the scope, not to the caller.
     */
    override fun trackUrl(url: String) {
        externalCoroutineScope.launch {
            trackUrlUseCase.execute(url)
        }
    }
}
