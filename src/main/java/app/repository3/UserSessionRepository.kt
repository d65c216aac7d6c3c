/*
 * Declares per-user session state: auth token, API key, user, selected service and pickup
 * location, address data, scanner and launch flags, archive message and promotion notification
 * preference. Most reads return Result2, while the setters for object values take nullable
 * arguments and the flag setters take plain Booleans. clearCache and clearUserAddressSection reset
 * stored state, either broadly or for the address section only.
 */
package app.repository3

import app.model2.AccountArchiveMessage
import app.model2.ActionItem
import app.model2.GeoLocation
import app.model2.User
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.ApiKey
import network.Result2

interface UserSessionRepository {
    suspend fun getAuthToken(): Result2<String>
    suspend fun getApiKey(): Result2<ApiKey>
    suspend fun setApiKey(apiKey: ApiKey?)
    suspend fun getUser(): Result2<User>
    suspend fun setUser(user: User?)
    suspend fun getCurrentServiceName(): Result2<String>
    suspend fun setCurrentServiceName(serviceName: String?)
    suspend fun getBranchPickUpLocation(): Result2<GeoLocation>
    suspend fun setBranchPickUpLocation(location: GeoLocation?)
    suspend fun getUserAddressSection(): Result2<ActionItem>
    suspend fun setUserAddressSection(actionSection: ActionItem?)
    suspend fun getScannerOpenStatus(): Result2<Boolean>
    suspend fun setScannerOpenStatus(status: Boolean)
    suspend fun getAccountArchiveMessage(): Result2<AccountArchiveMessage>
    suspend fun setAccountArchiveMessage(status: AccountArchiveMessage?)
    suspend fun isFendeMexLaunched(): Result2<Boolean>
    suspend fun setFendeMexFirstLaunch(launched: Boolean)
    suspend fun getUserCurrentAddress(): Result2<Address>
    suspend fun setUserCurrentAddress(address: Address?)
    /**
     * Unlike its neighbours, this read returns a plain Boolean rather than a Result2.
     */
    suspend fun isAddressSelectionServiceSelected(): Boolean
    suspend fun setAddressSelectionServiceSelected(value: Boolean)
    suspend fun isPromotionNotificationEnabled(): Result2<Boolean>
    suspend fun enablePromotionNotification(enable: Boolean)
    suspend fun clearCache()
    suspend fun clearUserAddressSection()
}
