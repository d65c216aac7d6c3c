/*
 * Verifies a token and code, then updates the user's profile in the background once verification
 * succeeds. Each overload returns the verification result at once; the update is launched in
 * externalScope and its outcome is never returned. One overload also passes an ApiKey to
 * verification, and another first looks up the current user's id and hands it to the first
 * overload.
 */
package app.usecase

import app.model2.User
import app.repository2.AccountService
import app.error.UiState as DataSource
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.Result2

/**
 * externalScope owns the launched updates, so their lifetime follows that scope rather than the
 * caller's coroutine.
 */
class UpdateUserUseCase(internal val userRepository: AccountService, private val externalScope: CoroutineScope) {

    suspend fun execute(
        verifyToken: String,
        verifyCode: String,
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        birthdate: String?,
        gender: String?,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        isTermsAccepted: Boolean
    ): Result2<User> {
        // Verification comes first, and nothing is updated unless it succeeds.
        with(userRepository.verify(verifyToken, verifyCode)) {
            if (this is Result2.Success) {
                // The profile update runs in the external scope, independent of the caller
                externalScope.launch {
                    // The update's result is dropped, so a failed update still leaves the caller
                    // with the successful verification result.
                    userRepository.updateUserData(
                        userId,
                        firstName,
                        lastName,
                        email,
                        mobile,
                        birthdate,
                        gender,
                        isMarketingViaMobileEnabled,
                        isMarketingViaEmailEnabled,
                        isTermsAccepted
                    )
                }
            }
            // Returns the verification result, success or failure, possibly before the update has
            // finished.
            return this
        }
    }
    /**
     * Same flow as the overload above, except the key, which may be null, is also passed to
     * verify.
     */
    suspend fun execute(
        verifyToken: String,
        verifyCode: String,
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        birthdate: String?,
        gender: String?,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        isTermsAccepted: Boolean,
        key: ApiKey?,
    ): Result2<User> {
        with(userRepository.verify(verifyToken, verifyCode, key)) {
            if (this is Result2.Success) {
                externalScope.launch {
                    userRepository.updateUserData(
                        userId,
                        firstName,
                        lastName,
                        email,
                        mobile,
                        birthdate,
                        gender,
                        isMarketingViaMobileEnabled,
                        isMarketingViaEmailEnabled,
                        isTermsAccepted
                    )
                }
            }
            return this
        }
    }

    suspend fun execute(
        verifyToken: String,
        verifyCode: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        birthdate: String?,
        gender: String?,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        isTermsAccepted: Boolean
    ): Result2<User> {
        // Looks up the current user's id first, then verifies and updates with it
        with(userRepository.getUserDetails(DataSource.Empty)) {
            if (this is Result2.Success) {
                val userId = data.id
                // Named arguments without key select the first overload, so verification here
                // never sends an ApiKey.
                return execute(
                    verifyToken = verifyToken,
                    verifyCode = verifyCode,
                    userId = userId,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    mobile = mobile,
                    birthdate = birthdate,
                    gender = gender,
                    isMarketingViaMobileEnabled = isMarketingViaMobileEnabled,
                    isMarketingViaEmailEnabled = isMarketingViaEmailEnabled,
                    isTermsAccepted = isTermsAccepted
                )
            }
            // Reached only when the user lookup failed; that result goes back unchanged and
            // nothing is verified.
            return this
        }
    }
}
