/*
 * Declares the account operations: sign-up, verification, login and logout, profile and password
 * updates, account deletion and archiving, credits and terms. Each suspending call reports its
 * outcome as a Result2, except the two SDK hooks, which return nothing. refreshToken is the one
 * call that is not suspending, so it runs synchronously in the caller.
 */
package api

import com.norberen.store.pojo.models.ApiKey
import app.model2.AccountArchiveMessage
import app.model2.Credit
import app.model2.LoginInfo
import app.model2.Message
import app.model2.User
import app.model2.VerifyId
import network.Result2
import kotlin.Pair

interface UserApi2 {
    fun refreshToken(): Result2<com.norberen.store.pojo.models.ApiKey>
    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        receiveEmails: Boolean,
        receiveSms: Boolean,
        referralCode: String
    ): Result2<VerifyId>

    /**
     * This overload takes a code and an optional ApiKey and yields only the User; the two-argument
     * overload takes a password and yields the User paired with a nullable ApiKey.
     */
    suspend fun verify(email: String, code: String, token: com.norberen.store.pojo.models.ApiKey?): Result2<User>
    suspend fun verify(email: String, password: String): Result2<Pair<User, com.norberen.store.pojo.models.ApiKey?>>
    suspend fun getUserDetails(): Result2<User>
    suspend fun logOut(fcmToken: String): Result2<Boolean>
    /**
     * The password is nullable here, unlike in signUp and the password-based verify.
     */
    suspend fun login(email: String, password: String?, fcmToken: String): Result2<LoginInfo>
    suspend fun getEmailVerificationCode(email: String): Result2<Unit>
    suspend fun confirmUserData(
        firstName: String,
        lastName: String,
        email: String,
        mobileNumber: String,
        dateOfBirth: String,
        receiveEmails: Boolean,
        receiveSms: Boolean,
        receivePush: Boolean,
        apiKey : com.norberen.store.pojo.models.ApiKey?
    ): Result2<User>

    suspend fun updateUserData(
        firstName: String,
        lastName: String,
        email: String,
        mobileNumber: String,
        dateOfBirth: String,
        gender: String?,
        occupation: String?,
        receiveEmails: Boolean,
        receiveSms: Boolean,
        receivePush: Boolean
    ): Result2<Pair<Message, User>>

    suspend fun resetPassword(email: String): Result2<Unit>
    suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String): Result2<Unit>
    suspend fun updateMobileNumber(firstName: String, lastName: String, apiKey: com.norberen.store.pojo.models.ApiKey?): Result2<VerifyId>
    suspend fun deleteAccount(password: String, reason: String): Result2<Message>
    suspend fun getExpirableCredits(days: Int): Result2<List<Credit>>
    suspend fun getTermsCondition(): Result2<String>
    suspend fun getAccountArchiveMessage(): Result2<AccountArchiveMessage>
    suspend fun unArchiveAccount(email: String): Result2<User>

    /**
     * The SDK hooks return no Result2, unlike every other call here.
     */
    suspend fun logInSdk(user: User)
    suspend fun logoutSdk()
}
