/*
 * Keeps a user's session state in local preference stores and hands it back as Result2 values.
 * Each getter reads one property, mostly after switching to the injected IO dispatcher. It wraps
 * the value in Result2.Success, or returns Result2.Failure(ApiError(11)) when a nullable value is
 * null or the auth token is empty. Each setter writes one property back, so a later getter returns
 * what the last setter stored until clearCache removes the session entries. The user preferences
 * hold most fields; the search and app stores are used only by clearCache, and the config store by
 * clearCache and the account archive message methods.
 */
package app.repository3

import app.model2.AccountArchiveMessage
import app.model2.ActionItem
import app.model2.GeoLocation
import app.model2.User
import app.preferences.AppPreferences
import app.preferences.AppPreferences2
import app.preferences.RecentSearchStore
import app.preferences.RemoteConfig
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

/**
 * ioDispatcher is the context that most reads and every setter switch to, because the preference
 * stores are accessed synchronously.
 */
class UserRepositoryImpl(
    private val userPreferences: AppPreferences2,
    private val searchPreference: RecentSearchStore,
    private val appPreference: AppPreferences,
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : UserSessionRepository {

    /**
     * Removes just this one key and leaves every other session entry, whereas clearCache removes
     * this key along with the rest.
     */
    override suspend fun clearUserAddressSection() {
        userPreferences.removeValue("UserAddressSection")
    }

    /**
     * Unlike most getters, this reads accessToken on the caller's context without switching
     * dispatchers; a null token becomes a failure.
     */
    override suspend fun getApiKey(): Result2<ApiKey> {
        val token = userPreferences.accessToken
        return if (token != null) {
            Result2.Success(token)
        } else {
            Result2.Failure(ApiError(11))
        }
    }

    /**
     * A null key is ignored, so the previously stored token stays in place instead of being
     * cleared.
     */
    override suspend fun setApiKey(key: ApiKey?) {
        if (key != null) withContext(ioDispatcher) {
            userPreferences.accessToken = key
        }
    }

    /**
     * All removals run in one IO block. AccessToken and UserInfo are removed both as plain and as
     * encrypted values, and the recent searches, the onboarding flag in the app store and two
     * remote config values go as well.
     */
    override suspend fun clearCache() {
        withContext(ioDispatcher) {
            userPreferences.removeValue("AuthToken")
            userPreferences.removeValue("AccessToken")
            userPreferences.removeEncryptedValue("AccessToken")
            userPreferences.removeEncryptedValue("UserInfo")
            userPreferences.removeValue("UserInfo")
            userPreferences.removeValue("CurrentServiceName")
            userPreferences.removeValue("PromotionNotification")
            userPreferences.removeValue("CustomerAddressDetail")
            userPreferences.removeValue("UserAddressSection")
            userPreferences.removeValue("BranchPickUpLocation")
            searchPreference.clearRecentSearchList()
            appPreference.remove("is.from.onboard")
            configPreference.removeValue("search_hint")
            configPreference.removeValue("toolbar_color")
        }
    }

    override suspend fun enablePromotionNotification(enable: Boolean) {
        withContext(ioDispatcher) {
            userPreferences.promotionNotificationEnabled = enable
        }
    }

    /**
     * The message comes from the remote config store rather than the user preferences; null maps
     * to the failure result.
     */
    override suspend fun getAccountArchiveMessage(): Result2<AccountArchiveMessage> {
        return withContext(ioDispatcher) {
            val message = configPreference.getAccountArchiveMessage()

            if (message != null) {
                Result2.Success(data = message)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    /**
     * authToken is used as a non-null String, so absence shows up as an empty string: "" gives
     * Failure, while any non-empty text gives Success. No dispatcher switch happens here.
     */
    override suspend fun getAuthToken(): Result2<String> {
        val token = userPreferences.authToken
        return if (token.isNotEmpty()) {
            Result2.Success(token)
        } else {
            Result2.Failure(ApiError(11))
        }
    }

    override suspend fun getBranchPickUpLocation(): Result2<GeoLocation> {
        return withContext(ioDispatcher) {
            val location = userPreferences.branchPickUpLocation

            if (location != null) {
                Result2.Success(data = location)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    /**
     * The return type is Success itself, so callers never see a failure. setCurrentServiceName
     * stores "" in place of null.
     */
    override suspend fun getCurrentServiceName(): Result2.Success<String> {
        return withContext(ioDispatcher) {
            Result2.Success(data = userPreferences.currentServiceName)
        }
    }

    /**
     * Always returns Success with the stored flag, whatever it holds.
     */
    override suspend fun getScannerOpenStatus(): Result2<Boolean> {
        return withContext(ioDispatcher) {
            Result2.Success(data = userPreferences.keepScannerOpen)
        }
    }

    override suspend fun getUser(): Result2<User> {
        return withContext(ioDispatcher) {
            val user = userPreferences.user

            if (user != null) {
                Result2.Success(data = user)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    override suspend fun getUserAddressSection(): Result2<ActionItem> {
        return withContext(ioDispatcher) {
            val userAddressSection = userPreferences.userAddressSection

            if (userAddressSection != null) {
                Result2.Success(data = userAddressSection)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    override suspend fun getUserCurrentAddress(): Result2<Address> {
        return withContext(ioDispatcher) {
            val address = userPreferences.customerAddressDetail

            if (address != null) {
                Result2.Success(data = address)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    /**
     * Returns the bare Boolean rather than a Result2, unlike the other getters.
     */
    override suspend fun isAddressSelectionServiceSelected(): Boolean {
        return withContext(ioDispatcher) {
            userPreferences.isAddressSelectionServiceSelected
        }
    }

    /**
     * When the default check passes, true is written back before returning, so later reads agree.
     * For example, if the check passes and the stored flag is false, the flag becomes true and
     * Success(true) is returned. Otherwise the stored flag is returned unchanged.
     */
    override suspend fun isPromotionNotificationEnabled(): Result2.Success<Boolean> {
        return withContext(ioDispatcher) {
            if (userPreferences.shouldEnablePromotionNotificationDefault()) {
                userPreferences.promotionNotificationEnabled = true
                return@withContext Result2.Success(true)
            }

            Result2.Success(data = userPreferences.promotionNotificationEnabled)
        }
    }

    override suspend fun isFendeMexLaunched(): Result2<Boolean> {
        return withContext(ioDispatcher) {
            Result2.Success(data = userPreferences.hasSeenFendeMexTutorial)
        }
    }

    /**
     * A null message is handed to the config store as is; unlike setApiKey, there is no null check
     * here.
     */
    override suspend fun setAccountArchiveMessage(accountArchiveMessage: AccountArchiveMessage?) {
        withContext(ioDispatcher) {
            configPreference.setAccountArchiveMessage(accountArchiveMessage)
        }
    }

    override suspend fun setAddressSelectionServiceSelected(value: Boolean) {
        withContext(ioDispatcher) {
            userPreferences.isAddressSelectionServiceSelected = value
        }
    }

    /**
     * A null location is written through rather than skipped.
     */
    override suspend fun setBranchPickUpLocation(location: GeoLocation?) {
        withContext(ioDispatcher) {
            userPreferences.branchPickUpLocation = location
        }
    }

    /**
     * orEmpty turns null into "", so the stored name is never null; for example,
     * setCurrentServiceName(null) later reads back as Success("").
     */
    override suspend fun setCurrentServiceName(serviceName: String?) {
        withContext(ioDispatcher) {
            userPreferences.currentServiceName = serviceName.orEmpty()
        }
    }

    /**
     * Writes the same flag that isFendeMexLaunched reads, so the two stay paired.
     */
    override suspend fun setFendeMexFirstLaunch(value: Boolean) {
        withContext(ioDispatcher) {
            userPreferences.hasSeenFendeMexTutorial = value
        }
    }

    override suspend fun setScannerOpenStatus(value: Boolean) {
        withContext(ioDispatcher) {
            userPreferences.keepScannerOpen = value
        }
    }

    /**
     * Null is written through, so passing null replaces the stored user rather than being ignored.
     */
    override suspend fun setUser(user: User?) {
        withContext(ioDispatcher) {
            userPreferences.user = user
        }
    }

    override suspend fun setUserAddressSection(addressSection: ActionItem?) {
        withContext(ioDispatcher) {
            userPreferences.userAddressSection = addressSection
        }
    }

    /**
     * Null is written through here as well; getUserCurrentAddress reports failure whenever this
     * property reads back null.
     */
    override suspend fun setUserCurrentAddress(address: Address?) {
        withContext(ioDispatcher) {
            userPreferences.customerAddressDetail = address
        }
    }
}
