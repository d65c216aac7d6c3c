/*
 * Implements the account service over three stores: a remote API, a persistent local session store
 * and an in-memory auth store. Reads of the user, API key and auth token try memory first, then
 * local storage, and copy a local hit into memory; some UiState values send user and
 * archive-message reads to the remote API instead. After a successful remote call such as login,
 * verify, confirm, update or refresh, the returned user or key is written to both memory and local
 * storage, and several of these then call logInSdk. A remote failure is returned to the caller as
 * is and leaves both stores untouched.
 */
package app.repository

import api.UserApi2
import app.error.UiState
import app.model2.AccountArchiveMessage
import app.model2.ActionItem
import app.model2.Credit
import app.model2.GeoLocation
import app.model2.LoginInfo
import app.model2.Message
import app.model2.User
import app.model2.VerifyId
import app.repository2.AccountService
import app.repository3.UserSessionRepository
import app.util2.isNotNullOrEmpty
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.Result2
import network.getValue
import network.isError
import network.isSuccess
import session.AuthStore

class UserRepositoryImpl(
    private val userRemoteDataSource: UserApi2,
    private val userLocalDataSource: UserSessionRepository,
    private val userInMemoryDataSource: AuthStore
) : AccountService {

    /**
     * Fetches the archive message remotely and, on success, saves it to local storage.
     */
    private suspend fun getAndCacheAccountArchiveMessage(): Result2<AccountArchiveMessage> {
        val remoteResult = userRemoteDataSource.getAccountArchiveMessage()
        if (remoteResult.isSuccess()) {
            val message = remoteResult.getValue()
            userLocalDataSource.setAccountArchiveMessage(message)
        }
        // The local read is returned even when the remote call succeeded, so the caller always
        // sees what local storage holds; if the remote call fails, the caller gets the older local
        // value or local's own error, never the remote error.
        return userLocalDataSource.getAccountArchiveMessage()
    }

    /**
     * Clears local before memory, so a read that falls back to local meanwhile finds nothing to
     * copy back.
     */
    override suspend fun clearCache() {
        userLocalDataSource.clearCache()
        userInMemoryDataSource.clearCache()
    }

    override suspend fun confirmUserData(
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        isMarketingViaSmsAllowed: Boolean,
        isMarketingViaEmailAllowed: Boolean,
        isTermsAccepted: Boolean,
        key: ApiKey?
    ): Result2<User> {
        // The key passed in, which may be null, is stored unchanged in both stores; it is not
        // taken from the server reply.
        val remoteResult = userRemoteDataSource.confirmUserData(userId, firstName, lastName, email, mobile, isMarketingViaSmsAllowed, isMarketingViaEmailAllowed, isTermsAccepted, key)
        if (remoteResult !is Result2.Success) return remoteResult
        val user = remoteResult.data
        userInMemoryDataSource.setUser(user)
        userInMemoryDataSource.setApiKey(key)
        userLocalDataSource.setUser(user)
        userLocalDataSource.setApiKey(key)
        // Runs only after both stores hold the confirmed user.
        userRemoteDataSource.logInSdk(user)
        return Result2.Success(user)
    }

    /**
     * Loading reads local and goes remote only when local gives an error; Ready reads local only;
     * Empty reads remote and stores nothing; Failed reads remote and saves the result locally.
     */
    override suspend fun getAccountArchiveMessage(state: UiState): Result2<AccountArchiveMessage> {
        return when (state) {
            UiState.Loading -> {
                val localResult = userLocalDataSource.getAccountArchiveMessage()
                if (localResult.isError()) getAndCacheAccountArchiveMessage() else localResult
            }
            UiState.Ready -> userLocalDataSource.getAccountArchiveMessage()
            UiState.Empty -> userRemoteDataSource.getAccountArchiveMessage()
            UiState.Failed -> getAndCacheAccountArchiveMessage()
        }
    }

    /**
     * After a local hit is copied into memory, the next call returns from memory without reading
     * local storage; a local non-success is returned as is, and the remote API is never consulted.
     */
    override suspend fun getApiKey(): Result2<ApiKey> {
        val memoryResult = userInMemoryDataSource.getApiKey()
        if (memoryResult is Result2.Success) return memoryResult
        val localResult = userLocalDataSource.getApiKey()
        if (localResult is Result2.Success) {
            userInMemoryDataSource.setApiKey(localResult.data)
        }
        return localResult
    }

    /**
     * Same memory-then-local lookup as getApiKey, applied to the auth token.
     */
    override suspend fun getAuthToken(): Result2<String> {
        val memoryResult = userInMemoryDataSource.getAuthToken()
        if (memoryResult is Result2.Success) return memoryResult
        val localResult = userLocalDataSource.getAuthToken()
        if (localResult is Result2.Success) {
            userInMemoryDataSource.setAuthToken(localResult.data)
        }
        return localResult
    }

    /**
     * Ready never goes remote; Empty goes remote without caching; Failed and the last step of
     * Loading use the private overload, which caches a remote success in both stores.
     */
    override suspend fun getUserDetails(state: UiState): Result2<User> {
        return when (state) {
            UiState.Ready -> {
                val memoryResult = userInMemoryDataSource.getUser()
                if (memoryResult is Result2.Success) {
                    memoryResult
                } else {
                    val localResult = userLocalDataSource.getUser()
                    if (localResult is Result2.Success) {
                        userInMemoryDataSource.setUser(localResult.data)
                    }
                    localResult
                }
            }
            UiState.Empty -> userRemoteDataSource.getUserDetails()
            // The argument-less call resolves to the private overload, not back to this method.
            UiState.Failed -> getUserDetails()
            // For example, with memory empty and local returning an error, the user is fetched
            // remotely and, on success, written to memory and local storage before it is returned.
            UiState.Loading -> {
                val memoryResult = userInMemoryDataSource.getUser()
                if (memoryResult is Result2.Success) {
                    memoryResult
                } else {
                    val localResult = userLocalDataSource.getUser()
                    if (localResult is Result2.Success) {
                        userInMemoryDataSource.setUser(localResult.data)
                        localResult
                    } else {
                        getUserDetails()
                    }
                }
            }
        }
    }

    /**
     * A success is cached only when it carries a user and no profile update is required; otherwise
     * the same success goes back to the caller with neither store changed.
     */
    override suspend fun login(emailOrMobile: String, password: String?, pushNotificationDeviceId: String): Result2<LoginInfo> {
        val remoteResult = userRemoteDataSource.login(emailOrMobile, password, pushNotificationDeviceId)
        if (remoteResult !is Result2.Success) return remoteResult
        val loginInfo = remoteResult.data
        val user = loginInfo.user
        if (user == null || loginInfo.requireProfileUpdate) return remoteResult
        userLocalDataSource.setUser(user)
        // The key comes from the login reply; unlike the other write paths, local storage is
        // written before memory here.
        userLocalDataSource.setApiKey(loginInfo.apiKey)
        userInMemoryDataSource.setUser(user)
        userInMemoryDataSource.setApiKey(loginInfo.apiKey)
        userRemoteDataSource.logInSdk(user)
        return remoteResult
    }

    /**
     * On success the new key replaces the old one in memory and in local storage; on failure the
     * stored key is left as it was.
     */
    override suspend fun refreshToken(): Result2<ApiKey> {
        val remoteResult = userRemoteDataSource.refreshToken()
        if (remoteResult !is Result2.Success) return remoteResult
        userInMemoryDataSource.setApiKey(remoteResult.data)
        userLocalDataSource.setApiKey(remoteResult.data)
        return Result2.Success(remoteResult.data)
    }

    /**
     * Stores only the returned user; the stored API key is left unchanged and logInSdk is not
     * called.
     */
    override suspend fun unArchiveAccount(value: String): Result2<User> {
        val remoteResult = userRemoteDataSource.unArchiveAccount(value)
        if (remoteResult !is Result2.Success) return remoteResult
        val user = remoteResult.data
        userInMemoryDataSource.setUser(user)
        userLocalDataSource.setUser(user)
        return remoteResult
    }

    override suspend fun updateUserData(
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        birthday: String?,
        gender: String?,
        isMarketingViaSmsAllowed: Boolean,
        isMarketingViaEmailAllowed: Boolean,
        isTermsAccepted: Boolean
    ): Result2<Pair<Message, User>> {
        val remoteResult = userRemoteDataSource.updateUserData(userId, firstName, lastName, email, mobile, birthday, gender, isMarketingViaSmsAllowed, isMarketingViaEmailAllowed, isTermsAccepted)
        if (remoteResult !is Result2.Success) return remoteResult
        // The second element of the pair is the user that gets stored; the message is passed back
        // to the caller only.
        val user = remoteResult.data.second
        userInMemoryDataSource.setUser(user)
        userLocalDataSource.setUser(user)
        userRemoteDataSource.logInSdk(user)
        return Result2.Success(remoteResult.data)
    }

    override suspend fun verify(verifyId: String, code: String): Result2<User> {
        val remoteResult = userRemoteDataSource.verify(verifyId, code)
        // Any non-success is returned as a Failure.
        if (remoteResult !is Result2.Success) return remoteResult as Result2.Failure
        // The reply carries both the user and the key to store, unlike the overload below.
        val (user, key) = remoteResult.data
        userInMemoryDataSource.setUser(user)
        userLocalDataSource.setUser(user)
        userInMemoryDataSource.setApiKey(key)
        userLocalDataSource.setApiKey(key)
        userRemoteDataSource.logInSdk(user)
        return Result2.Success(user)
    }

    /**
     * Here the caller supplies the key, and it is stored in both stores even when it is null.
     */
    override suspend fun verify(verifyId: String, code: String, key: ApiKey?): Result2<User> {
        val remoteResult = userRemoteDataSource.verify(verifyId, code, key)
        if (remoteResult !is Result2.Success) return remoteResult
        val user = remoteResult.data
        userInMemoryDataSource.setUser(user)
        userLocalDataSource.setUser(user)
        userInMemoryDataSource.setApiKey(key)
        userLocalDataSource.setApiKey(key)
        userRemoteDataSource.logInSdk(user)
        return Result2.Success(user)
    }

    /**
     * A remote success refreshes the user in both stores; a failure leaves the cached user in
     * place.
     */
    private suspend fun getUserDetails(): Result2<User> {
        val remoteResult = userRemoteDataSource.getUserDetails()
        if (remoteResult !is Result2.Success) return remoteResult
        userInMemoryDataSource.setUser(remoteResult.data)
        userLocalDataSource.setUser(remoteResult.data)
        return remoteResult
    }

    /**
     * The methods from here on mostly forward to one store or to the remote API and keep nothing
     * in the other stores.
     */
    override suspend fun clearUserAddressSection() {
        userLocalDataSource.clearUserAddressSection()
    }

    override suspend fun deleteAccount(userId: String, reason: String): Result2<Message> {
        // Remote only; the cached user and key stay in place until clearCache is called.
        return userRemoteDataSource.deleteAccount(userId, reason)
    }

    override suspend fun enablePromotionNotification(enabled: Boolean) {
        userLocalDataSource.enablePromotionNotification(enabled)
    }

    override suspend fun getAddressSelectionServiceSelected(): Boolean {
        return userLocalDataSource.isAddressSelectionServiceSelected()
    }

    override suspend fun getBranchPickUpLocation(): Result2<GeoLocation> {
        return userLocalDataSource.getBranchPickUpLocation()
    }

    override suspend fun getCurrentServiceName(): Result2<String> {
        return userLocalDataSource.getCurrentServiceName()
    }

    override suspend fun getEmailVerificationCode(value: String): Result2<Unit> {
        return userRemoteDataSource.getEmailVerificationCode(value)
    }

    override suspend fun getExpirableCredits(value: Int): Result2<List<Credit>> {
        return userRemoteDataSource.getExpirableCredits(value)
    }

    override suspend fun getScannerOpenStatus(): Result2<Boolean> {
        return userLocalDataSource.getScannerOpenStatus()
    }

    override suspend fun getTermsCondition(): Result2<String> {
        return userRemoteDataSource.getTermsCondition()
    }

    override suspend fun getUserAddressSection(): Result2<ActionItem> {
        return userLocalDataSource.getUserAddressSection()
    }

    override suspend fun getUserCurrentAddress(): Result2<Address> {
        return userLocalDataSource.getUserCurrentAddress()
    }

    /**
     * Emits up to two values: first from the cached user, then from a fresh remote fetch, which
     * also refreshes both caches. Each value is true when the user's own flag is set or the
     * locally saved service selection is true. If a step fails it emits nothing, so the flow can
     * end empty.
     */
    override suspend fun isAddressSelectionRequired(): Flow<Boolean> = flow {
        val readyResult = getUserDetails(UiState.Ready)
        if (readyResult.isSuccess()) {
            val isSelectionRequired = readyResult.getValue().isAddressSelectionRequired
            if (isSelectionRequired) {
                emit(true)
            } else {
                emit(userLocalDataSource.isAddressSelectionServiceSelected())
            }
        }
        val failedResult = getUserDetails(UiState.Failed)
        if (failedResult.isSuccess()) {
            // For example, if the fetched user's flag is false but the local selection is true,
            // true is emitted.
            var isSelectionRequired = false
            if (failedResult.getValue().isAddressSelectionRequired) {
                isSelectionRequired = true
            } else if (userLocalDataSource.isAddressSelectionServiceSelected()) {
                isSelectionRequired = true
            }
            emit(isSelectionRequired)
        }
    }

    override suspend fun isPromotionNotificationEnabled(): Result2<Boolean> {
        return userLocalDataSource.isPromotionNotificationEnabled()
    }

    override suspend fun isFendeMexLaunched(): Result2<Boolean> {
        return userLocalDataSource.isFendeMexLaunched()
    }

    override fun isUserLoggedIn(): Result2<Boolean> {
        // Only the in-memory store is checked, so a key or token held only in local storage does
        // not count until getApiKey or getAuthToken has copied it into memory; the result is
        // always a Success.
        val isLoggedIn = userInMemoryDataSource.apiKey != null || isNotNullOrEmpty(userInMemoryDataSource.authToken)
        return Result2.Success(isLoggedIn)
    }

    override suspend fun logOut(value: String): Result2<Boolean> {
        // Touches neither store; clearing them is left to clearCache, and the SDK logout is the
        // separate logoutSdk call.
        return userRemoteDataSource.logOut(value)
    }

    override suspend fun logoutSdk() {
        userRemoteDataSource.logoutSdk()
    }

    override suspend fun resetPassword(value: String): Result2<Unit> {
        return userRemoteDataSource.resetPassword(value)
    }

    override suspend fun setAddressSelectionServiceSelected(selected: Boolean) {
        userLocalDataSource.setAddressSelectionServiceSelected(selected)
    }

    override suspend fun setBranchPickUpLocation(location: GeoLocation) {
        userLocalDataSource.setBranchPickUpLocation(location)
    }

    override suspend fun setCurrentServiceName(name: String?) {
        userLocalDataSource.setCurrentServiceName(name)
    }

    override suspend fun setFendeMexFirstLaunch(firstLaunch: Boolean) {
        userLocalDataSource.setFendeMexFirstLaunch(firstLaunch)
    }

    override suspend fun setScannerOpenStatus(open: Boolean) {
        userLocalDataSource.setScannerOpenStatus(open)
    }

    override suspend fun setUserAddressSection(section: ActionItem?) {
        userLocalDataSource.setUserAddressSection(section)
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaSmsAllowed: Boolean,
        isMarketingViaEmailAllowed: Boolean,
        pushNotificationDeviceId: String
    ): Result2<VerifyId> {
        // Nothing is cached here; the caller gets back the verify id that the remote API returns.
        return userRemoteDataSource.signUp(firstName, lastName, email, mobileNo, isMarketingViaSmsAllowed, isMarketingViaEmailAllowed, pushNotificationDeviceId)
    }

    override suspend fun updateMobileNumber(userId: String, mobile: String, key: ApiKey?): Result2<VerifyId> {
        // Nothing is stored; the key passed in goes only to the remote call.
        return userRemoteDataSource.updateMobileNumber(userId, mobile, key)
    }

    override suspend fun updatePassword(password: String, confirmPassword: String, resetPasswordToken: String): Result2<Unit> {
        return userRemoteDataSource.updatePassword(password, confirmPassword, resetPasswordToken)
    }

    override suspend fun updateUserCurrentAddress(address: Address?) {
        // A null address is passed on to local storage unchanged.
        userLocalDataSource.setUserCurrentAddress(address)
    }
}
