/*
 * Adapts the remote account endpoints exposed by UserApi into Result2 values for callers of
 * UserApi2, and forwards user identity to the tracking, branch and error-report helpers. Nearly
 * every public method builds a request body, runs the call through withContext(ioDispatcher), and
 * branches on the transport result. A transport Failure is returned as it is. A Success whose body
 * reports a false status becomes ApiError(4). Otherwise the payload goes through one of the
 * injected mappers. The class holds no mutable state of its own, so methods need no call order
 * beyond what the server expects, for example signUp or login before verify.
 */
package api

import app.listeners.BranchService
import app.listeners.EngagementTracker
import app.mapper.AccountArchiveMessageMapper
import app.mapper.ApiKeyMapper
import app.mapper.UserProfileMapper
import app.mapper.VoucherMapper2
import app.model2.AccountArchiveMessage
import app.model2.Credit
import app.model2.LoginInfo
import app.model2.Message
import app.model2.User
import app.model2.VerifyId
import reporting.ErrorReportHelper
import app.request.DeleteAccountRequest
import app.request.DeviceInfoRequest
import app.request.LoginRequest
import app.request.LoginUserRequest
import app.request.LogoutRequest
import app.request.PasswordBody
import app.request.PasswordBody2
import app.request.UserRegisterRequest
import app.request.UserRequestBody
import app.request.VerificationRequest
import com.norberen.store.model.repositories.UserApi
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

/**
 * Each dependency is injected. The tracker is wrapped in Lazy, so it is only created the first
 * time logInSdk or logoutSdk reads its value, and not when this repository is constructed.
 */
class AccountRepositoryImpl(
    internal val apiService: UserApi,
    internal val apiKeyMapper: ApiKeyMapper,
    internal val userMapper: UserProfileMapper,
    private val creditMapper: VoucherMapper2,
    private val accountArchiveMessageMapper: AccountArchiveMessageMapper,
    private val moEngageHelper: Lazy<EngagementTracker>,
    private val branchHelper: BranchService,
    private val errorReportHelper: ErrorReportHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : UserApi2 {

    /**
     * Builds the body for signUp, nesting everything in a UserRegisterRequest. The SMS consent
     * flag is mapped to isMarketingViaMobileEnabled, and the push device id is wrapped in
     * DeviceInfoRequest.
     */
    private fun getRegisterRequest(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaSmsAllowed: Boolean,
        isMarketingViaEmailAllowed: Boolean,
        pushNotificationDeviceId: String
    ): UserRequestBody =
        UserRequestBody(
            userRequest = UserRegisterRequest(
                email = email,
                firstname = firstName,
                lastname = lastName,
                mobile = mobileNo,
                deviceInfoRequest = DeviceInfoRequest(deviceId = pushNotificationDeviceId),
                isMarketingViaMobileEnabled = isMarketingViaSmsAllowed,
                isMarketingViaEmailEnabled = isMarketingViaEmailAllowed
            )
        )

    /**
     * Sends the user to the three helpers in order: tracker attributes, then branch identity by
     * user.id, then error-report login. Unlike logoutSdk, this does not switch to ioDispatcher and
     * runs on the caller's context.
     */
    override suspend fun logInSdk(user: User) {
        moEngageHelper.value.setUserAttribute(user)
        branchHelper.setUserIdentity(user.id)
        errorReportHelper.login(user.id)
    }

    /**
     * This method is not suspending. The call completes through get() on the calling thread, so it
     * blocks that thread until the response arrives.
     */
    override fun refreshToken(): Result2<ApiKey> {
        val result = apiService.refreshToken().get()
        return when (result) {
            is Result2.Success -> {
                val response = result.data
                // A true status alone is not enough here; a null apiKey on the returned user also
                // yields ApiError(4). The mapper's result is forced with !!, so a null from
                // mapFrom throws instead of returning a Failure.
                if (response.status && response.data.user.apiKey != null) {
                    Result2.Success(data = apiKeyMapper.mapFrom(response.data.user.apiKey)!!)
                } else {
                    Result2.Failure(ApiError(4))
                }
            }

            is Result2.Failure -> {
                result
            }
        }
    }

    /**
     * This overload sends no bearer key and returns both the mapped user and the mapped key. The
     * key may be null if the mapper yields none, so callers must handle a Pair whose second
     * element is null.
     */
    override suspend fun verify(verifyId: String, code: String): Result2<Pair<User, ApiKey?>> {
        return withContext(ioDispatcher) {
            return@withContext when (val verify = apiService.verify(
                VerificationRequest(
                    verifyId = verifyId,
                    code = code
                )
            ).execute()) {
                is Result2.Success -> {
                    val verifyResponse = verify.data
                    if (verifyResponse.status) {
                        val userDto = verifyResponse.data.user
                        val user = userMapper.mapFromEntity(userDto)
                        // The key comes from the same user object that produced the User, so both
                        // halves of the Pair describe one account.
                        val apiKey = apiKeyMapper.mapFrom(userDto.apiKey)
                        Result2.Success(Pair(user, apiKey))
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    verify
                }
            }
        }
    }

    /**
     * This overload sends the caller's bearer key with the verification, or null when apiKey is
     * null, and returns only the User. Any key in the response is ignored.
     */
    override suspend fun verify(
        verifyId: String,
        code: String,
        apiKey: ApiKey?
    ): Result2<User> {
        return withContext(ioDispatcher) {
            return@withContext when (val verify = apiService.verify(
                VerificationRequest(
                    verifyId = verifyId,
                    code = code
                ), apiKey?.bearerKey
            ).execute()) {
                is Result2.Success -> {
                    val verifyResponse = verify.data
                    if (verifyResponse.status) {
                        val userDto = verifyResponse.data.user
                        val user = userMapper.mapFromEntity(userDto)
                        Result2.Success(user)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    verify
                }
            }
        }
    }

    /**
     * Updates the profile through updateUserDetails with the caller's bearer key. It sends names,
     * contact data, marketing consents and terms acceptance, but no birthdate or gender, which are
     * left at the request's defaults.
     */
    override suspend fun confirmUserData(
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        isMarketingViaSmsAllowed: Boolean,
        isMarketingViaEmailAllowed: Boolean,
        isTermsAccepted: Boolean,
        apiKey: ApiKey?
    ): Result2<User> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.updateUserDetails(
                userId, UserRequestBody(UserRegisterRequest(
                    email = email,
                    firstname = firstName,
                    lastname = lastName,
                    mobile = mobile,
                    isMarketingViaMobileEnabled = isMarketingViaSmsAllowed,
                    isMarketingViaEmailEnabled = isMarketingViaEmailAllowed,
                    isTermsAccepted = isTermsAccepted
                )), apiKey?.bearerKey
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        // The user is forced with !!, so a true status with no user in the body
                        // throws inside the coroutine rather than producing a Failure.
                        val user = userMapper.mapFromEntity(response.data.user!!)
                        Result2.Success(user)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * Sends the reason as the comments field of the delete request. On success it returns the
     * server's message text.
     */
    override suspend fun deleteAccount(userId: String, reason: String): Result2<Message> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.deleteAccount(
                userId,
                DeleteAccountRequest(comments = reason)
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        // Only a String message is kept. A null or non-string message becomes "",
                        // so a successful delete always yields a Message, possibly with empty
                        // text.
                        val message: String = if (response.message is String) {
                            response.message ?: ""
                        } else ""
                        Result2.Success(Message(message))
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    override suspend fun getAccountArchiveMessage(): Result2<AccountArchiveMessage> {
        return withContext(ioDispatcher) {
            // Asks the config endpoint for the entry keyed "account_archive".
            return@withContext when (val config = apiService.getAccountArchiveMessage(
                "account_archive"
            )
                .execute()) {
                is Result2.Success -> {
                    val configMessagesResponse = config.data
                    if (configMessagesResponse.status) {
                        val messages =
                            configMessagesResponse.data?.configEntity?.accountArchiveMessage
                        // Two failure codes are possible. A false status gives ApiError(4). A true
                        // status where data, configEntity or accountArchiveMessage is null gives
                        // ApiError(11), so callers can tell a rejected request from a missing
                        // entry.
                        if (messages != null) {
                            Result2.Success(accountArchiveMessageMapper.mapFrom(messages))
                        } else {
                            Result2.Failure(ApiError(11))
                        }
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    config
                }
            }
        }
    }

    /**
     * Only triggers the server to send a code. On success it returns Unit and reads nothing from
     * the body beyond status.
     */
    override suspend fun getEmailVerificationCode(userId: String): Result2<Unit> {
        return withContext(ioDispatcher) {
            return@withContext when (val config = apiService.requestEmailVerificationCode(
                userId
            )
                .execute()) {
                is Result2.Success -> {
                    val configMessagesResponse = config.data
                    if (configMessagesResponse.status) {
                        Result2.Success(Unit)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    config
                }
            }
        }
    }

    /**
     * The page number is passed through unchanged. The possibly null expirableCredits list is
     * given to the mapper together with true, and how null and that flag are handled is decided by
     * the mapper.
     */
    override suspend fun getExpirableCredits(page: Int): Result2<List<Credit>> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.getExpirableCredits(page)
                .execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        Result2.Success(
                            creditMapper.mapFrom(
                                response.data?.expirableCredits,
                                true
                            )
                        )
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * Returns the terms text from the response data as it arrives, with no mapping.
     */
    override suspend fun getTermsCondition(): Result2<String> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.getTermsCondition()
                .execute()) {
                is Result2.Success -> {
                    val configMessagesResponse = result.data
                    if (configMessagesResponse.status) {
                        Result2.Success(configMessagesResponse.data.terms)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * The request takes no user id or key argument, so which user is returned depends on what
     * UserApi attaches to the call.
     */
    override suspend fun getUserDetails(): Result2<User> {
        return withContext(ioDispatcher) {
            return@withContext when (val config = apiService.getUserDetails().execute()) {
                is Result2.Success -> {
                    val configMessagesResponse = config.data
                    if (configMessagesResponse.status) {
                        val user = userMapper.mapFromEntity(configMessagesResponse.data.user)
                        Result2.Success(user)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    config
                }
            }
        }
    }

    /**
     * The device id is sent so the server can detach this device. On this branch the wrapped value
     * is the status, which the if has already checked is true, so success is always Success(true).
     */
    override suspend fun logOut(pushNotificationDeviceId: String): Result2<Boolean> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.logout(
                LogoutRequest(
                    DeviceInfoRequest(deviceId = pushNotificationDeviceId)
                )
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        Result2.Success(response.status)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * The password is nullable and is passed through as it is. Login has three outcomes, all
     * wrapped in Success. When there is no user, the caller gets verifyId and requireConfirmation
     * for a follow-up verify. When there is a user, the caller gets the user and key with a flag
     * for whether the profile must be completed.
     */
    override suspend fun login(
        emailOrMobile: String,
        password: String?,
        pushNotificationDeviceId: String
    ): Result2<LoginInfo> {
        return withContext(ioDispatcher) {
            return@withContext when (val loginResult = apiService.login(
                LoginRequest(
                    LoginUserRequest(
                        username = emailOrMobile,
                        password = password,
                        deviceInfo = DeviceInfoRequest(deviceId = pushNotificationDeviceId)
                    )
                )
            ).execute()) {
                is Result2.Success -> {
                    val response = loginResult.data
                    if (response.status) {
                        val userDto = response.data.user
                        // A true status with no user means the server needs another step. Only
                        // verifyId and requiresConfirmation are read in that case.
                        if (userDto == null) {
                            Result2.Success(
                                LoginInfo(
                                    verifyId = response.data.verifyId,
                                    requireConfirmation = response.data.requiresConfirmation
                                )
                            )
                        } else {
                            val user = userMapper.mapFromEntity(userDto)
                            val apiKey = apiKeyMapper.mapFrom(userDto.apiKey)
                            // Both conditions must hold to skip the profile update. For example,
                            // isTermsAccepted = true with isMobileVerified = false takes the else
                            // branch and gives requireProfileUpdate = true. The apiKey is included
                            // in both branches and may be null.
                            if (user.isTermsAccepted && user.isMobileVerified) {
                                Result2.Success(
                                    LoginInfo(
                                        user = user,
                                        requireProfileUpdate = false,
                                        apiKey = apiKey,
                                    )
                                )
                            } else {
                                Result2.Success(
                                    LoginInfo(
                                        user = user,
                                        requireProfileUpdate = true,
                                        apiKey = apiKey,
                                    )
                                )
                            }
                        }
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    loginResult
                }
            }
        }
    }

    /**
     * Clears identity in the three helpers in the same order logInSdk set it. Unlike logInSdk,
     * this runs on ioDispatcher. An exception from one helper stops the later ones.
     */
    override suspend fun logoutSdk() {
        withContext(ioDispatcher) {
            moEngageHelper.value.logout()
            branchHelper.logout()
            errorReportHelper.logout()
        }
    }

    /**
     * The single email-or-mobile value is placed in the email field of UserRegisterRequest. All
     * other request fields stay at their defaults.
     */
    override suspend fun resetPassword(emailOrMobile: String): Result2<Unit> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.getResetPassword(
                UserRequestBody(UserRegisterRequest(email = emailOrMobile))
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        Result2.Success(Unit)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * Registration does not return a user. It returns a VerifyId that wraps the verifyId the
     * server sends back.
     */
    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaSmsAllowed: Boolean,
        isMarketingViaEmailAllowed: Boolean,
        pushNotificationDeviceId: String
    ): Result2<VerifyId> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.signUp(
                getRegisterRequest(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    mobileNo = mobileNo,
                    isMarketingViaSmsAllowed = isMarketingViaSmsAllowed,
                    isMarketingViaEmailAllowed = isMarketingViaEmailAllowed,
                    pushNotificationDeviceId = pushNotificationDeviceId
                )
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        Result2.Success(VerifyId(response.data.verifyId))
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * On success this maps and returns the user from the response.
     */
    override suspend fun unArchiveAccount(userId: String): Result2<User> {
        return withContext(ioDispatcher) {
            // Only scheduleArchiveAt = 0L is sent in the user body. Every other field of the request is
            // left at its default.
            return@withContext when (val result = apiService.accountUnArchive(
                userId,
                UserRequestBody(userRequest = UserRegisterRequest(scheduleArchiveAt = 0L))
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        val user = userMapper.mapFromEntity(response.data.user)
                        Result2.Success(user)
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * Only mobile is set in the request body. The caller's bearer key, or null, is passed as a
     * separate argument. The result wraps the verifyId from the response.
     */
    override suspend fun updateMobileNumber(
        userId: String,
        mobile: String,
        apiKey: ApiKey?
    ): Result2<VerifyId> {
        return withContext(ioDispatcher) {
            val request = UserRequestBody(userRequest = UserRegisterRequest(mobile = mobile))
            return@withContext when (val result = apiService.updateMobile(
                userId,
                request,
                apiKey?.bearerKey
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        Result2.Success(VerifyId(response.data.verifyId))
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * The three strings are passed positionally into PasswordBody, so the order is password,
     * confirmPassword, resetPasswordToken. Unlike the other methods, success is read from the
     * success field rather than status.
     */
    override suspend fun updatePassword(
        password: String,
        confirmPassword: String,
        resetPasswordToken: String
    ): Result2<Unit> {
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.userUpdatePassword(
                PasswordBody2(PasswordBody(password, confirmPassword, resetPasswordToken))
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.success) {
                        Result2.Success(Unit)
                    } else {
                        // The error field is used only when it is a non-empty String. For example,
                        // an error of "Token expired" gives ApiError(2) carrying that text. An
                        // empty string, null or non-string error gives ApiError(4).
                        val reason: String? = response.error as? String
                        if (!reason.isNullOrEmpty()) {
                            Result2.Failure(ApiError(2, errorMessage = reason))
                        } else {
                            Result2.Failure(ApiError(4))
                        }
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }

    /**
     * Uses the same updateUserDetails endpoint as confirmUserData, but it passes no bearer key and
     * adds birthdate and gender, either of which may be null. It returns the server message
     * together with the updated user.
     */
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
        return withContext(ioDispatcher) {
            return@withContext when (val result = apiService.updateUserDetails(
                userId, UserRequestBody(UserRegisterRequest(
                    email = email,
                    firstname = firstName,
                    lastname = lastName,
                    mobile = mobile,
                    birthdate = birthday,
                    gender = gender,
                    isMarketingViaMobileEnabled = isMarketingViaSmsAllowed,
                    isMarketingViaEmailEnabled = isMarketingViaEmailAllowed,
                    isTermsAccepted = isTermsAccepted
                ))
            ).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        // As in confirmUserData, a true status with no user throws here. The
                        // message is then reduced the same way as in deleteAccount: a null or
                        // non-string message becomes "".
                        val user = userMapper.mapFromEntity(response.data.user!!)
                        val message: String = if (response.message is String) {
                            response.message ?: ""
                        } else ""
                        Result2.Success(Pair(Message(message), user))
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }

                is Result2.Failure -> {
                    result
                }
            }
        }
    }
}
