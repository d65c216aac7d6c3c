/*
 * Holds the fields sent when registering a user, mapped by Gson to snake_case JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers fill in only what they have. Device
 * info nests as its own object, and the archive time is a Long.
 */
data class UserRegisterRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("device_info")
    val deviceInfoRequest: DeviceInfoRequest? = null,
    @SerializedName("birthdate")
    val birthdate: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("marketing_opt_mobile")
    val isMarketingViaMobileEnabled: Boolean? = null,
    @SerializedName("marketing_opt_email")
    val isMarketingViaEmailEnabled: Boolean? = null,
    @SerializedName("is_terms_accepted")
    val isTermsAccepted: Boolean? = null,
    @SerializedName("schedule_archive_at")
    val scheduleArchiveAt: Long? = null,
)
