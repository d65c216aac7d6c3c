/*
 * Maps a customer's profile JSON onto nullable properties for account details, verification and
 * marketing flags, delivery state and loyalty. Every setter is private, so values come only from
 * reflection-based Gson deserialization and other code can only read them. Any key missing from
 * the JSON leaves its property null, so readers must handle null for every field.
 */
package app.model

import app.request.ClickCollectMeta
import com.google.gson.annotations.SerializedName

/**
 * Left open so that CustomerProfileWithApiKey can add the auth key while Gson still fills these
 * inherited fields from the same JSON object.
 */
open class CustomerProfile {

    @SerializedName("loyalty")
    var loyalty: LoyaltyEntity? = null
        private set

    @SerializedName("email_verified")
    var isEmailVerified: Boolean? = null
        private set

    @SerializedName("mobile_verified")
    var isMobileVerified: Boolean? = null
        private set

    /**
     * Kept as a raw number; its unit and epoch are whatever the server sends, since nothing in
     * this class converts it.
     */
    @SerializedName("schedule_archive_at")
    var scheduleArchiveAt: Long? = null
        private set

    @SerializedName("marketing_opt_email")
    var isMarketingViaEmailEnabled: Boolean? = null
        private set

    @SerializedName("marketing_opt_mobile")
    var isMarketingViaMobileEnabled: Boolean? = null
        private set

    @SerializedName("minimum_order_value")
    var minimumOrderValue: Int? = null
        private set

    @SerializedName("is_serviced")
    var isServiced: Boolean? = null
        private set

    @SerializedName("is_terms_accepted")
    var isTermsAccepted: Boolean? = null
        private set

    @SerializedName("request_user_address")
    var requestUserAddress: Boolean? = null
        private set

    @SerializedName("request_user_service")
    var requestUserService: Boolean? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("firstname")
    var firstname: String? = null
        private set

    @SerializedName("lastname")
    var lastname: String? = null
        private set

    @SerializedName("gender")
    var gender: String? = null
        private set

    @SerializedName("mobile")
    var mobile: String? = null
        private set

    @SerializedName("email")
    var email: String? = null
        private set

    @SerializedName("credit")
    var credit: Double? = null
        private set

    /**
     * Birthdate stays a String; no date parsing happens here, so format checks belong to callers.
     */
    @SerializedName("birthdate")
    var birthdate: String? = null
        private set

    @SerializedName("header_service_message")
    var headerServiceMessage: String? = null
        private set

    @SerializedName("profile_note")
    var profileNote: String? = null
        private set

    @SerializedName("current_branch_name")
    var currentBranchName: String? = null
        private set

    @SerializedName("current_branch_id")
    var currentBranchId: Int? = null
        private set

    @SerializedName("current_address_id")
    var currentAddressId: Int? = null
        private set

    @SerializedName("allow_substitute")
    var allowSubstitute: Boolean? = null
        private set

    @SerializedName("current_delivery_type")
    var currentDeliveryType: String? = null
        private set

    /**
     * Nested object decoded with ClickCollectMeta's own field mappings; it is null when the key is
     * absent.
     */
    @SerializedName("branch_pickup_metadata")
    var branchPickUpMetaData: ClickCollectMeta? = null
        private set

}
