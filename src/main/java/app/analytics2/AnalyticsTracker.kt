/*
 * Declares the analytics events the app can report, from screen views and search through cart
 * changes, checkout and order placement to ratings and account actions. Each event reaches an
 * implementation as a single method call, and the interface itself sends nothing. Methods with an
 * empty body are optional no-ops, while those without a body must be overridden by every
 * implementing class.
 */
package app.analytics2

import app.model2.Cart
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct

interface AnalyticsTracker {
    fun trackScreen(screenName: String) {}

    fun trackSearch(searchPhrase: String) {}

    /**
     * Quantity is a Float and defaults to 1 when a caller only reports the product viewed.
     */
    fun trackProduct(product: CartProduct, quantity: Float = 1f) {}

    /**
     * Discount is nullable, so implementations must handle products with no discount.
     */
    fun trackAddToFavourite(product: CartProduct, quantity: Float, price: Double, discount: Float?) {}

    fun trackBeginCheckout(cart: Cart) {}

    fun trackService(serviceId: Int?, source: String?) {}

    fun trackUpdateProfile(userId: Int, field: String?) {}

    /**
     * Navigation defaults to an empty string and query to null, so a call with only a path is
     * valid.
     */
    fun trackDeepLink(path: String, navigation: String = "", query: String? = null) {}

    fun trackUserRegistration(method: String) {}

    fun trackSignup(userId: Int, method: String? = null) {}

    fun trackLocale(locale: String) {}

    /**
     * Must be implemented; reports a whole list of products together with the list and screen it
     * appeared in.
     */
    fun trackProductList(products: List<CartProduct>, listName: String, screenName: String)

    /**
     * Position is a Float and defaults to 1 when no slot is given.
     */
    fun trackSelectProduct(
        product: CartProduct,
        screenName: String,
        listName: String,
        position: Float = 1f
    )

    fun trackSelectPromotion(
        promotionId: String,
        promotionName: String,
        creativeName: String,
        locationId: String,
        screenName: String
    )

    fun trackViewPromotion(
        promotionId: String,
        promotionName: String,
        creativeName: String,
        locationId: String,
        screenName: String
    )

    fun trackAddToCart(cartItem: CartItem, screenName: String?=null, source: String?=null)

    fun trackAddToCarts(cartItems: List<CartItem>, screenName: String?=null, source: String?=null)

    /**
     * Three overloads share this name and are chosen by argument type: a whole Cart, one CartItem,
     * or a List of CartItem.
     */
    fun trackRemoveFromCart(cart: Cart, screenName: String?=null, source: String?=null)

    fun trackRemoveFromCart(cartItem: CartItem, screenName: String?=null, source: String?=null)

    fun trackRemoveFromCart(cartItems: List<CartItem>, screenName: String?=null, source: String?=null)

    fun trackViewCart(cart: Cart)

    fun trackPaymentInfo(cart: Cart, paymentMethod: String)

    /**
     * Unlike the other cart events, this one also takes the order's hashed id and creation time,
     * both as strings.
     */
    fun trackOrderPlaced(cart: Cart, screen: String?, orderHashedId: String, orderCreatedAt: String) {}

    fun trackConfirmUserDetails(userId: Int, screen: String?) {}

    fun trackCreateAddress(isFirstAddress: Boolean) {}

    fun trackLogin(userId: Int, loginDetails: String, method: String? = null) {}

    fun trackOTP(seconds: Int, method: String? = null) {}

    fun trackCancelOrder(orderHashedID: String) {}

    fun trackNutritionFacts(productId: Int) {}

    fun trackOrderDeliveryRating(
        orderId: String,
        deliveryType: String,
        extraNote: String,
        rating: Int,
        rateSubjectIds: String
    ) {}

    fun trackOrderExperienceRating(orderId: String, deliveryType: String, rateValue: String) {}

    fun trackOnBoardTutorialBegin() {}

    fun trackOnBoardTutorialComplete() {}

    fun trackPromotionNotification(optIn: Boolean) {}

    fun trackCartTotalAmount(amount: Double) {}

    fun trackAddProductShoppingListSheetAction(action: String)

    fun trackApplySubstitute()

    fun trackAllowSubstitution(allow: Boolean)

    fun trackOutOfStockItemsSheetAction(action: String)

    fun trackSelectLeaflet(leafletId: String, leafletName: String)

    fun trackAddItemToShoppingList(shoppingListId: Int, quantity: Int, screenName: String)

    fun trackCategory(categoryId: Int, categoryName: String)

    fun trackClickCollectIamHere(screenName: String) {}

    fun trackMap(lat: Double?, lng: Double?, success: Boolean) {}

    fun trackClickShakeToReportToggleOption(enabled: Boolean)

    fun trackClickToReportWithoutShake()

    fun trackShareItem(content: String, contentType: String) {}

    fun trackUrl(url: String)

    fun trackDeleteAccount()

    fun trackContactActionInTrackOrder(contactVia: String) {}
}
