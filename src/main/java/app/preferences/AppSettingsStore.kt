/*
 * Persists remote-config values in a SharedPreferences file and reads them back through the
 * RemoteConfig interface. Plain messages are kept as strings, the one Int and one Long value with
 * putInt and putLong, Double limits as their decimal text, and model objects and lists as text
 * from toJson that the getters parse back with Gson. Every setter writes through the private set
 * helper, which picks the editor method from the value's runtime type. Getters fall back to empty
 * strings, empty lists, null, zero or a fixed default when a key is absent, so they can be called
 * before any setter has run.
 */
package app.preferences

import android.content.SharedPreferences
import app.model2.AccountArchiveMessage
import app.model2.CancelOrderReason
import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import app.model2.OnboardingIntro
import app.model2.ProductAdditionalInfo
import app.model2.Support
import app.model2.ToolbarColor
import app.model2.VATRegistration
import app.util2.isNotNullOrEmpty
import app.util2.toJson
import app.util2.toSafeDouble
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberen.store.pojo.models.SortOption

/**
 * All state lives in preference and nothing is cached, so each getter reads the value stored at
 * that moment, and the JSON getters create a new Gson and parse the text on every call.
 */
class AppSettingsStore(private val preference: SharedPreferences) : RemoteConfig {

    /**
     * Keys for every stored setting; a getter and its setter must use the same constant, and
     * changing a string value leaves data saved under the old key unread. Several values differ
     * from their constant names and must stay exactly as written to keep reading data already
     * saved.
     */
    companion object {
        const val PAYMENT_MESSAGE = "payment_message"
        const val VAT_REGISTERATION = "vat_registration"
        const val CLICK_COLLECT_CHECKOUT_MESSAGE = "click_and_collect_checkout_popup_message"
        const val PAY_LATER_MESSAGE = "pay_later_message"
        const val CLICK_COLLECT_SERVICES = "services"
        const val INTRO_SCREENS = "intro_screens"
        const val CLICK_COLLECT_VEHICLE_DETAILS = "click_collect_vehicle_details"
        const val CART_MAX_SUBTOTAL_CHECKOUT = "cart_max_subtotal_checkout"
        const val CANCEL_ORDER_REASONS = "cancel_order_reasons"
        const val WEIGHTED_ITEM_SIZES = "weighted_item_sizes"
        const val EXPRESS_DELIVERY_TIME_TAG = "express_delivery_time_tag"
        const val PAY_LATER_HINT = "pay_later_hint"
        const val SUBSTITUTE_INFO_TITLE = "substitute_info_title"
        const val SUBSTITUTE_INFO_DESC = "substitute_info_desc"
        const val SUBSTITUTE_INFO_ICON = "substitute_info_icon"
        const val SALLATI_IMAGE_URL = "sallati_card_image_url"
        const val ADDRESS_CHANGE_DESCRIPTION = "address_change_description"
        const val BRANCH_CHANGE_DESCRIPTION = "branch_change_description"
        const val TOOLBAR_COLOR = "toolbar_color"
        const val SCAN_AND_GO_MAX_QUANTITY = "max_quantity"
        const val SESSION_ID_EXPIRY_SECONDS = "session_id_expiry_seconds"
        const val SEARCH_HINT = "search_hint"
        const val EXPRESS_DELIVERY_UNAVAILABLE_MESSAGE =
            "express_delivery_unavailable_message"
        const val GUEST_MODE_CART_MESSAGE = "guest_mode_cart_message"
        const val SORT_OPTIONS = "sort_options"
        const val SUPPORT_CALL = "support_call"
        const val SUPPORT_OPTIONS = "support_options"
        const val EXPRESS_DELIVERY_TIME = "express_delivery_time"
        const val ACCOUNT_ARCHIVE_MESSAGE = "account_archive_message"
        const val SCAN_AND_GO_MAX_AMOUNT = "max_amount"
        const val PRODUCT_ADDITIONAL_INFO = "product_additional_info"
        const val SUBSTITUTE_TITLE = "subtitute_title"
        const val SPLASH_GIF_TYPE = "splash_gif_type"
    }

    // Stores a Boolean, Int, Long or String value; a null value is stored as false.
    private fun <T> set(value: T, key: String) {
        // The first apply is Kotlin's scope function that runs the put on the editor; the trailing
        // Editor.apply() updates the in-memory values at once and writes them to disk
        // asynchronously.
        preference.edit().apply {
            // Branches are tried in order and the first match wins, so null and every Boolean take
            // the first branch, an Int the putInt branch, a String the putString branch and a Long
            // the putLong branch. For example, set("abc", key) calls putString and set(3600L, key)
            // calls putLong; a value of any other type matches no branch and nothing is put.
            when (value) {
                null, is Boolean -> putBoolean(key, value as? Boolean ?: false)
                is Boolean -> putBoolean(key, value as? Boolean ?: false)
                null, is Int -> putInt(key, value as? Int ?: -1)
                is Int -> putInt(key, value)
                null, is String -> putString(key, value as? String)
                is String -> putString(key, value)
                is Long -> putLong(key, value)
            }
        }.apply()
    }

    /**
     * Missing or empty text yields null; otherwise Gson maps the stored JSON onto
     * AccountArchiveMessage, and malformed text makes Gson throw a JsonSyntaxException instead of
     * returning null.
     */
    override fun getAccountArchiveMessage(): AccountArchiveMessage? {
        val json = preference.getString(ACCOUNT_ARCHIVE_MESSAGE, "")
        return if (json.isNotNullOrEmpty()) {
            Gson().fromJson(json, 
                AccountArchiveMessage::class.java)
        } else {
            null
        }
    }

    /**
     * TypeToken.getParameterized builds the runtime type List<CancelOrderReason>, so Gson creates
     * real CancelOrderReason elements rather than generic maps; a missing or empty value gives an
     * empty list.
     */
    override fun getCancelOrderReasons(): List<CancelOrderReason> {
        val json = preference.getString(CANCEL_ORDER_REASONS, "")
        return if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(
            json,
            TypeToken.getParameterized(List::class.java, 
                CancelOrderReason::class.java).type
        )
    }

    /**
     * Same parsing as getCancelOrderReasons, with ClickCollectService as the element type.
     */
    override fun getClickCollectServices(): List<ClickCollectService> {
        val json = preference.getString(CLICK_COLLECT_SERVICES, "")
        return if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(
            json,
            TypeToken.getParameterized(List::class.java, 
                ClickCollectService::class.java).type
        )
    }

    /**
     * Same null-on-empty pattern as getAccountArchiveMessage, for the vehicle details JSON.
     */
    override fun getClickCollectVehicleDetail(): ClickCollectVehicleDetail? {
        val json = preference.getString(CLICK_COLLECT_VEHICLE_DETAILS, "")
        return if (json.isNotNullOrEmpty()) {
            Gson().fromJson(json, 
                ClickCollectVehicleDetail::class.java)
        } else {
            null
        }
    }

    override fun getIntroScreen(): List<OnboardingIntro> {
        val json = preference.getString(INTRO_SCREENS, "")
        return if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(
            json,
            TypeToken.getParameterized(List::class.java, 
                OnboardingIntro::class.java).type
        )
    }

    override fun getProductAdditionalInfo(): ProductAdditionalInfo? {
        val json = preference.getString(PRODUCT_ADDITIONAL_INFO, "")
        return if (json.isNotNullOrEmpty()) {
            Gson().fromJson(json, 
                ProductAdditionalInfo::class.java)
        } else {
            null
        }
    }

    override fun getSortOptions(): List<SortOption> {
        val json = preference.getString(SORT_OPTIONS, "")
        return if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(
            json,
            TypeToken.getParameterized(List::class.java, 
                SortOption::class.java).type
        )
    }

    /**
     * Support calls and support options share the Support element type but are stored under
     * separate keys, SUPPORT_CALL here and SUPPORT_OPTIONS below.
     */
    override fun getSupportCalls(): List<Support> {
        val json = preference.getString(SUPPORT_CALL, "")
        return if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(
            json,
            TypeToken.getParameterized(List::class.java, 
                Support::class.java).type
        )
    }

    override fun getSupportOptions(): List<Support> {
        val json = preference.getString(SUPPORT_OPTIONS, "")
        return if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(
            json,
            TypeToken.getParameterized(List::class.java, 
                Support::class.java).type
        )
    }

    override fun getToolbarColor(): ToolbarColor? {
        val json = preference.getString(TOOLBAR_COLOR, "")
        return if (json.isNotNullOrEmpty()) {
            Gson().fromJson(json, 
                ToolbarColor::class.java)
        } else {
            null
        }
    }

    override fun getVatRegistration(): VATRegistration? {
        val json = preference.getString(VAT_REGISTERATION, "")
        return if (json.isNotNullOrEmpty()) {
            Gson().fromJson(json, 
                VATRegistration::class.java)
        } else {
            null
        }
    }

    /**
     * Float::class.javaObjectType supplies java.lang.Float, because a primitive float cannot be a
     * type argument. An empty result is replaced by a single size of 1, so "[]" or a missing key
     * both return [1.0], while "[0.5,1.0]" returns that list unchanged.
     */
    override fun getWightedSize(): List<Float> {
        val wightedSizeJson = preference.getString(WEIGHTED_ITEM_SIZES, "")
        val sizes: List<Float> = if (wightedSizeJson.isNullOrEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(
                wightedSizeJson,
                TypeToken.getParameterized(List::class.java, 
                    Float::class.javaObjectType).type
            )
        }
        return if (sizes.isEmpty()) listOf(1f) else sizes
    }

    /**
     * Deletes whatever is stored under the given key, which can be any of the companion constants;
     * afterwards the matching getter returns its default.
     */
    override fun removeValue(key: String) {
        preference.edit().apply {
            remove(key)
        }.apply()
    }

    /**
     * getString returns the supplied default "" when the key is absent, so the non-null assertion
     * holds for missing keys; the other String getters follow the same pattern.
     */
    override fun getAddressChangeDesc(): String {
        return preference.getString(ADDRESS_CHANGE_DESCRIPTION, "")!!
    }

    override fun getBranchChangeDesc(): String {
        return preference.getString(BRANCH_CHANGE_DESCRIPTION, "")!!
    }

    /**
     * SharedPreferences has no Double type, so the limit is kept as text; the stored text, or
     * "0.0" when absent, is converted by toSafeDouble.
     */
    override fun getCartMaxSubTotalCheckout(): Double {
        return preference.getString(CART_MAX_SUBTOTAL_CHECKOUT, "0.0").toSafeDouble()
    }

    override fun getClickCollectCheckoutMessage(): String {
        return preference.getString(CLICK_COLLECT_CHECKOUT_MESSAGE, "")!!
    }

    override fun getExpressDeliveryTimeTag(): String {
        return preference.getString(EXPRESS_DELIVERY_TIME_TAG, "")!!
    }

    override fun getExpressDeliveryUnAvailableMessage(): String {
        return preference.getString(EXPRESS_DELIVERY_UNAVAILABLE_MESSAGE, "")!!
    }

    override fun getFormattedExpressDeliveryTime(): String {
        return preference.getString(EXPRESS_DELIVERY_TIME, "")!!
    }

    override fun getGuestModeCartMessage(): String {
        return preference.getString(GUEST_MODE_CART_MESSAGE, "")!!
    }

    override fun getPayLaterHint(): String {
        return preference.getString(PAY_LATER_HINT, "")!!
    }

    override fun getPayLaterMessage(): String {
        return preference.getString(PAY_LATER_MESSAGE, "")!!
    }

    override fun getPaymentMessage(): String {
        return preference.getString(PAYMENT_MESSAGE, "")!!
    }

    override fun getSallatiImageUrl(): String {
        return preference.getString(SALLATI_IMAGE_URL, "")!!
    }

    override fun getFendeMexMaxAmount(): Double {
        return preference.getString(SCAN_AND_GO_MAX_AMOUNT, "0.0").toSafeDouble()
    }

    /**
     * Read with getInt, which matches the putInt branch set takes for an Int; an unset key gives
     * 0.
     */
    override fun getFendeMexMaxQuantity(): Int {
        return preference.getInt(SCAN_AND_GO_MAX_QUANTITY, 0)
    }

    override fun getSearchHint(): String {
        return preference.getString(SEARCH_HINT, "")!!
    }

    /**
     * Read with getLong to match the putLong branch set takes for a Long; an unset key gives 0
     * seconds.
     */
    override fun getSessionExpireSecs(): Long {
        return preference.getLong(SESSION_ID_EXPIRY_SECONDS, 0)
    }

    /**
     * An absent or empty value maps to "default", e.g. "" becomes "default" while "custom" is
     * returned unchanged.
     */
    override fun getSplashGifType(): String {
        val type = preference.getString(SPLASH_GIF_TYPE, "")!!
        return if (type.isEmpty()) "default" else type
    }

    override fun getSubstituteInfoDesc(): String {
        return preference.getString(SUBSTITUTE_INFO_DESC, "")!!
    }

    override fun getSubstituteInfoIcon(): String {
        return preference.getString(SUBSTITUTE_INFO_ICON, "")!!
    }

    override fun getSubstituteInfoTitle(): String {
        return preference.getString(SUBSTITUTE_INFO_TITLE, "")!!
    }

    override fun getSubstituteTitle(): String {
        return preference.getString(SUBSTITUTE_TITLE, "")!!
    }

    /**
     * The object is serialized by toJson and stored as text under ACCOUNT_ARCHIVE_MESSAGE, where
     * getAccountArchiveMessage parses it back with Gson.
     */
    override fun setAccountArchiveMessage(accountArchiveMessage: AccountArchiveMessage?) {
        val json = accountArchiveMessage.toJson()
        set(json, ACCOUNT_ARCHIVE_MESSAGE)
    }

    override fun setAddressChangeDesc(value: String) {
        set(value, ADDRESS_CHANGE_DESCRIPTION)
    }

    override fun setBranchChangeDesc(value: String) {
        set(value, BRANCH_CHANGE_DESCRIPTION)
    }

    override fun setCancelOrderReasons(value: List<CancelOrderReason>) {
        set(value.toJson(), CANCEL_ORDER_REASONS)
    }

    /**
     * The Double is written as its toString text, e.g. 150.5 becomes "150.5", because set has no
     * Double branch and getCartMaxSubTotalCheckout reads the key with getString.
     */
    override fun setCartMaxSubTotalCheckout(value: Double) {
        set(value.toString(), CART_MAX_SUBTOTAL_CHECKOUT)
    }

    override fun setClickCollectCheckoutMessage(value: String) {
        set(value, CLICK_COLLECT_CHECKOUT_MESSAGE)
    }

    override fun setClickCollectServices(value: List<ClickCollectService>) {
        set(value.toJson(), CLICK_COLLECT_SERVICES)
    }

    override fun setClickCollectVehicleDetail(clickCollectVehicleDetail: ClickCollectVehicleDetail?) {
        val json = clickCollectVehicleDetail.toJson()
        set(json, CLICK_COLLECT_VEHICLE_DETAILS)
    }

    override fun setExpressDeliveryTimeTag(value: String) {
        set(value, EXPRESS_DELIVERY_TIME_TAG)
    }

    override fun setExpressDeliveryUnAvailableMessage(value: String) {
        set(value, EXPRESS_DELIVERY_UNAVAILABLE_MESSAGE)
    }

    override fun setFormattedExpressDeliveryTime(value: String) {
        set(value, EXPRESS_DELIVERY_TIME)
    }

    override fun setGuestModeCartMessage(value: String) {
        set(value, GUEST_MODE_CART_MESSAGE)
    }

    override fun setIntroScreen(value: List<OnboardingIntro>) {
        set(value.toJson(), INTRO_SCREENS)
    }

    override fun setPayLaterHint(value: String) {
        set(value, PAY_LATER_HINT)
    }

    override fun setPayLaterMessage(value: String) {
        set(value, PAY_LATER_MESSAGE)
    }

    override fun setPaymentMessage(value: String) {
        set(value, PAYMENT_MESSAGE)
    }

    override fun setProductAdditionalInfo(productAdditionalInfo: ProductAdditionalInfo?) {
        val json = productAdditionalInfo.toJson()
        set(json, PRODUCT_ADDITIONAL_INFO)
    }

    override fun setSallatiImageUrl(value: String) {
        set(value, SALLATI_IMAGE_URL)
    }

    /**
     * Stored as text for the same reason and read back by getFendeMexMaxAmount.
     */
    override fun setFendeMexMaxAmount(value: Double) {
        set(value.toString(), SCAN_AND_GO_MAX_AMOUNT)
    }

    /**
     * Stored with putInt, matching getInt in getFendeMexMaxQuantity.
     */
    override fun setFendeMexMaxQuantity(value: Int) {
        set(value, SCAN_AND_GO_MAX_QUANTITY)
    }

    override fun setSearchHint(value: String) {
        set(value, SEARCH_HINT)
    }

    /**
     * A Long reaches the putLong branch of set, matching the getLong call in getSessionExpireSecs.
     */
    override fun setSessionExpireSecs(value: Long) {
        set(value, SESSION_ID_EXPIRY_SECONDS)
    }

    override fun setSortOptions(value: List<SortOption>) {
        set(value.toJson(), SORT_OPTIONS)
    }

    override fun setSplashGifType(value: String) {
        set(value, SPLASH_GIF_TYPE)
    }

    override fun setSubstituteInfoDesc(value: String) {
        set(value, SUBSTITUTE_INFO_DESC)
    }

    override fun setSubstituteInfoIcon(value: String) {
        set(value, SUBSTITUTE_INFO_ICON)
    }

    override fun setSubstituteInfoTitle(value: String) {
        set(value, SUBSTITUTE_INFO_TITLE)
    }

    override fun setSubstituteTitle(value: String) {
        set(value, SUBSTITUTE_TITLE)
    }

    override fun setSupportCalls(value: List<Support>) {
        set(value.toJson(), SUPPORT_CALL)
    }

    override fun setSupportOptions(value: List<Support>) {
        set(value.toJson(), SUPPORT_OPTIONS)
    }

    override fun setToolbarColor(toolbarColor: ToolbarColor?) {
        set(toolbarColor.toJson(), TOOLBAR_COLOR)
    }

    override fun setVatRegistration(vatRegistration: VATRegistration?) {
        set(vatRegistration.toJson(), VAT_REGISTERATION)
    }

    /**
     * Stored as JSON text; a list saved empty reads back as [1.0] through getWightedSize.
     */
    override fun setWightedSize(value: List<Float>) {
        set(value.toJson(), WEIGHTED_ITEM_SIZES)
    }
}
