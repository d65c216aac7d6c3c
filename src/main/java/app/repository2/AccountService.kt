/*
 * Declares the account contract: sign-up, login, verification, profile and password changes,
 * logout and deletion. It also covers set/get pairs for session-related values such as the current
 * address, address section, service name, branch pickup location, scanner status and launch flags.
 * Almost every member is a suspend function and must be called from a coroutine; isUserLoggedIn is
 * the only synchronous one. Most results come wrapped in Result2, but the setters and clear calls
 * return nothing, so their failures cannot be reported through a return value.
 */
package app.repository2

import app.error.UiState
import app.model2.AccountArchiveMessage
import app.model2.ActionItem
import app.model2.Credit
import app.model2.GeoLocation
import app.model2.LoginInfo
import app.model2.Message
import app.model2.User
import app.model2.VerifyId
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.flow.Flow
import network.Result2

interface AccountService {

    suspend fun clearCache()
    /**
     * The password is nullable while deviceId is required, and the result is a LoginInfo rather
     * than a User.
     */
    suspend fun login(email: String, password: String?, deviceId: String): Result2<LoginInfo>
    suspend fun getTermsCondition(): Result2<String>
    suspend fun logoutSdk()
    suspend fun logOut(email: String): Result2<Boolean>
    suspend fun deleteAccount(email: String, currentEmail: String): Result2<Message>
    suspend fun getUserDetails(uiState: UiState): Result2<User>

    /**
     * Marked deprecated; refreshToken and getApiKey return an ApiKey instead of a plain String
     * token.
     */
    @Deprecated("This method is Deprecated")
    suspend fun getAuthToken(): Result2<String>
    suspend fun refreshToken(): Result2<ApiKey>
    /**
     * One of two verify overloads; this one takes an explicit ApiKey that may be null, while the
     * next has no key parameter at all.
     */
    suspend fun verify(code: String, url: String, apiKey: ApiKey?): Result2<User>
    suspend fun verify(code: String, url: String): Result2<User>
    suspend fun confirmUserData(
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        title: String,
        isNewsletter: Boolean,
        isSmsEnabled: Boolean,
        isMarketingEnabled: Boolean,
        apiKey: ApiKey?
    ): Result2<User>

    /**
     * apiKey defaults to null, so callers may omit it; like signUp, this returns a VerifyId rather
     * than a User.
     */
    suspend fun updateMobileNumber(newNumber: String, verificationId: String, apiKey: ApiKey? = null): Result2<VerifyId>
    /**
     * Unlike confirmUserData, this takes a birthdate, nullable workType and title, and no ApiKey.
     * It returns a Message and a User together as a Pair.
     */
    suspend fun updateUserData(
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        birthdate: String,
        workType: String?,
        title: String?,
        isNewsletterEnabled: Boolean,
        isSmsEnabled: Boolean,
        isMarketingEnabled: Boolean

    ): Result2<Pair<Message, User>>

    suspend fun getAccountArchiveMessage(uiState: UiState): Result2<AccountArchiveMessage>
    suspend fun resetPassword(email: String): Result2<Unit>
    suspend fun updatePassword(currentPassword: String, newPassword: String, confirmPassword: String): Result2<Unit>
    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        isNewsletter: Boolean,
        isUserAgree: Boolean,
        referralCode: String
    ): Result2<VerifyId>

    suspend fun getEmailVerificationCode(email: String): Result2<Unit>
    suspend fun unArchiveAccount(email: String): Result2<User>
    /**
     * This is the only non-suspend member, so it can be called outside a coroutine.
     */
    fun isUserLoggedIn(): Result2<Boolean>
    suspend fun getApiKey(): Result2<ApiKey>
    suspend fun getUserCurrentAddress(): Result2<Address?>
    /**
     * The Address is nullable, so null can be stored, and getUserCurrentAddress likewise returns
     * Address?.
     */
    suspend fun updateUserCurrentAddress(address: Address?)
    suspend fun setUserAddressSection(value: ActionItem?)
    suspend fun getUserAddressSection(): Result2<ActionItem?>
    suspend fun clearUserAddressSection()
    suspend fun setAddressSelectionServiceSelected(value: Boolean)
    /**
     * This is the one state getter here that returns a bare Boolean instead of a Result2.
     */
    suspend fun getAddressSelectionServiceSelected(): Boolean
    suspend fun setScannerOpenStatus(status: Boolean)
    suspend fun getScannerOpenStatus(): Result2<Boolean>
    suspend fun setBranchPickUpLocation(value: GeoLocation)
    suspend fun getBranchPickUpLocation(): Result2<GeoLocation?>
    suspend fun isPromotionNotificationEnabled(): Result2<Boolean>
    suspend fun enablePromotionNotification(value: Boolean)
    suspend fun getCurrentServiceName(): Result2<String?>
    suspend fun setCurrentServiceName(value: String?)
    suspend fun setFendeMexFirstLaunch(value: Boolean)
    suspend fun isFendeMexLaunched(): Result2<Boolean>
    /**
     * Returns a Flow rather than a single value, so collectors can observe the value changing over
     * time.
     */
    suspend fun isAddressSelectionRequired(): Flow<Boolean>
    /**
     * Keyed by a numeric userId, unlike the email-based account calls above.
     */
    suspend fun getExpirableCredits(userId: Int): Result2<List<Credit>>
}
