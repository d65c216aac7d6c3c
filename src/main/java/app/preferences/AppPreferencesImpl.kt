/*
 * Persists app settings and session data in two SharedPreferences stores, serializing model
 * objects to JSON with Gson. Simple flags and strings live in the plain store. The access token
 * and user are kept as JSON in the encrypted store. Older builds left these two values encrypted
 * through SecurePreferences in the plain store. Their getters move such entries over on first
 * read: decrypt, parse, delete the old key, then write the JSON to the encrypted store, so later
 * reads take the direct path.
 */
package app.preferences

import android.content.SharedPreferences
import app.model2.ActionItem
import app.model2.GeoLocation
import app.model2.User
import app.util2.isNotNullOrEmpty
import app.util2.toJson
import com.google.gson.Gson
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.ApiKey

/**
 * preferenceSecurity is used only to decrypt legacy accessToken and user entries; nothing here
 * writes through it.
 */
class AppPreferencesImpl(
    private val preference: SharedPreferences,
    private val encryptedPreference: SharedPreferences,
    private val preferenceSecurity: SecurePreferences
) : AppPreferences2 {
    /**
     * These strings are the keys under which values are stored, so renaming one makes values saved
     * under the old name unreachable.
     */
    companion object {
        const val ACCESS_TOKEN: String = "AccessToken"
        const val AUTH_TOKEN: String = "AuthToken"
        const val USER_INFO: String = "UserInfo"
        const val SERVICE_NAME: String = "CurrentServiceName"
        const val KEEP_SCANNER_OPEN: String = "KeepScannerOpen"
        const val HAS_SEEN_TUTORIAL: String = "HasSeenScanTutorial"
        const val PROMOTION_NOTIFICATION: String = "PromotionNotification"
        const val CUSTOMER_ADDRESS_DETAIL: String = "CustomerAddressDetail"
        const val ADDRESS_SECTION: String = "UserAddressSection"
        const val BRANCH_PICKUP_LOCATION: String = "BranchPickUpLocation"
        const val IS_ADDRESS_SELECTION_SERVICE_SELECTED: String = "isAddressSelectionServiceSelected"
    }

    /**
     * Writes to the plain store only, and only Boolean, Int and String values reach the editor. A
     * value of any other type leaves the editor empty, yet apply still runs. apply updates memory
     * at once and writes to disk in the background.
     */
    private fun <T : Any?> set(value: T, key: String) {
        val editor: SharedPreferences.Editor = preference.edit()
        when (value) {
            is Boolean? -> editor.putBoolean(key, value as? Boolean ?: false)
            is Boolean -> editor.putBoolean(key, value)
            is Int? -> editor.putInt(key, value as? Int ?: 0)
            is Int -> editor.putInt(key, value)
            is String? -> editor.putString(key, value as? String)
            is String -> editor.putString(key, value)
        }

        editor.apply()
    }

    /**
     * Mirrors set but targets encryptedPreference; every caller here passes a JSON string.
     */
    private fun <T : Any?> setWithEncrypt(value: T, key: String) {
        val editor: SharedPreferences.Editor = encryptedPreference.edit()
        when (value) {
            is Boolean? -> editor.putBoolean(key, value as? Boolean ?: false)
            is Boolean -> editor.putBoolean(key, value)
            is Int? -> editor.putInt(key, value as? Int ?: 0)
            is Int -> editor.putInt(key, value)
            is String? -> editor.putString(key, value as? String)
            is String -> editor.putString(key, value)
        }

        editor.apply()
    }

    /**
     * Wipes both stores. Afterwards user and accessToken read null, the flags read false, and
     * shouldEnablePromotionNotificationDefault returns true again.
     */
    override fun clearAll() {
        preference.edit().clear().apply()
        encryptedPreference.edit().clear().apply()
    }

    override var accessToken: ApiKey?
        get() {
            // Checks the encrypted store first. A value found there wins even if a legacy copy
            // still sits in the plain store.
            var apiKey: ApiKey? = null
            if (encryptedPreference.contains(ACCESS_TOKEN)) {
                val value: String? = encryptedPreference.getString(ACCESS_TOKEN, "")
                if (value.isNotNullOrEmpty())
                    apiKey = Gson().fromJson(value, ApiKey::class.java)
            } else if (preference.contains(ACCESS_TOKEN)) {
                // Legacy path: the plain-store value is ciphertext, decrypted before Gson parses
                // it. If decryption yields an empty string, null is returned and the legacy entry
                // is left in place.
                val value: String = preferenceSecurity.getDecryptedString(preference.getString(ACCESS_TOKEN, "")!!)
                if (value.isNotNullOrEmpty())
                    apiKey = Gson().fromJson(value, ApiKey::class.java)
                // Moves the entry: delete the plain copy, then rewrite it as plain JSON in the
                // encrypted store so the next read hits the first branch.
                if (apiKey != null) {
                    removeValue(ACCESS_TOKEN)
                    setWithEncrypt(apiKey.toJson(), ACCESS_TOKEN)
                }
            }
            return apiKey
        }
        set(value) {
            // Removes any legacy copy first so no stale ciphertext remains in the plain store.
            removeValue(ACCESS_TOKEN)
            setWithEncrypt(value.toJson(), ACCESS_TOKEN)
        }

    override var branchPickUpLocation: GeoLocation?
        get() {
            // A missing key or an empty string yields null; otherwise the stored JSON is parsed
            // into a GeoLocation.
            return preference.getString(BRANCH_PICKUP_LOCATION, "")?.let { value ->
                if (value.isNotNullOrEmpty()) Gson().fromJson<GeoLocation?>(value, GeoLocation::class.java) else null
            }
        }
        set(value) = set(value.toJson(), BRANCH_PICKUP_LOCATION)

    override var customerAddressDetail: Address?
        get() {
            return preference.getString(CUSTOMER_ADDRESS_DETAIL, "")?.let { value ->
                if (value.isNotNullOrEmpty()) Gson().fromJson<Address?>(value, Address::class.java)
                else null
            }
        }
        set(value) = set(value.toJson(), CUSTOMER_ADDRESS_DETAIL)

    /**
     * Follows the same encrypted-first read and legacy migration as accessToken, under the
     * UserInfo key.
     */
    override var user: User?
        get() {
            var user: User? = null

            if (encryptedPreference.contains(USER_INFO)) {
                val value: String? = encryptedPreference.getString(USER_INFO, "")

                if (value.isNotNullOrEmpty())
                    user = Gson().fromJson(value, User::class.java)
            } else if (preference.contains(USER_INFO)) {
                val value: String = preferenceSecurity.getDecryptedString(preference.getString(USER_INFO, "")!!)
                if (value.isNotNullOrEmpty())
                    user = Gson().fromJson(value, User::class.java)

                if (user != null) {
                    removeValue(USER_INFO)
                    setWithEncrypt(user.toJson(), USER_INFO)
                }
            }

            return user
        }
        set(value) {
            removeValue(USER_INFO)
            setWithEncrypt(value.toJson(), USER_INFO)
        }

    /**
     * Reads like the other JSON properties. The setter requires a non-null value, because the !!
     * throws before anything is written.
     */
    override var userAddressSection: ActionItem?
        get() {
            return preference.getString(ADDRESS_SECTION, "")?.let { value ->
                if (value.isNotNullOrEmpty())
                    Gson().fromJson<ActionItem?>(value, ActionItem::class.java)
                else
                    null
            }
        }
        set(value) {
            set(value!!.toJson(), ADDRESS_SECTION)
        }

    /**
     * Touches only encryptedPreference; removeValue touches only the plain store, so callers must
     * pick the store that holds the key.
     */
    override fun removeEncryptedValue(key: String) {
        val editor: SharedPreferences.Editor = encryptedPreference.edit()
        editor.remove(key)
        editor.apply()
    }

    override fun removeValue(key: String) {
        val editor = preference.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Reads from the plain store and yields an empty string when the key is absent.
     */
    @Deprecated(":D")
    override var authToken: String
        get() {
            return preference.getString(AUTH_TOKEN, "")!!
        }
        set(value) {
            set(value, AUTH_TOKEN)
        }

    override var currentServiceName: String
        get() {
            return preference.getString(SERVICE_NAME, "")!!
        }
        set(value) {
            set(value, SERVICE_NAME)
        }

    /**
     * Each Boolean property below reads false until its setter has stored a value.
     */
    override var hasSeenFendeMexTutorial: Boolean
        get() {
            return preference.getBoolean(HAS_SEEN_TUTORIAL, false)
        }
        set(value) {
            set(value, HAS_SEEN_TUTORIAL)
        }

    override var keepScannerOpen: Boolean
        get() {
            return preference.getBoolean(KEEP_SCANNER_OPEN, false)
        }
        set(value) {
            set(value, KEEP_SCANNER_OPEN)
        }

    override var promotionNotificationEnabled: Boolean
        get() {
            return preference.getBoolean(PROMOTION_NOTIFICATION, false)
        }
        set(value) {
            set(value, PROMOTION_NOTIFICATION)
        }

    override var isAddressSelectionServiceSelected: Boolean
        get() {
            return preference.getBoolean(IS_ADDRESS_SELECTION_SERVICE_SELECTED, false)
        }
        set(value) {
            set(value, IS_ADDRESS_SELECTION_SERVICE_SELECTED)
        }


    /**
     * True only while the promotion key has never been written. Any assignment, even false, makes
     * this false until clearAll runs.
     */
    override fun shouldEnablePromotionNotificationDefault(): Boolean {
        return !preference.contains(PROMOTION_NOTIFICATION)
    }
}
