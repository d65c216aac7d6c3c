/*
 * Changes a user's mobile number by passing a user id and an OTP to the account service. One
 * overload also takes an optional ApiKey.
 */
package app.usecase

import app.error.UiState
import app.model2.VerifyId
import app.repository2.AccountService
import com.norberen.store.pojo.models.ApiKey
import network.Result2

class UpdateMobileNumberUseCase(
    private val userRepository: AccountService,
) {

    suspend fun execute(userId:String, otp:String, secret: ApiKey?): Result2<VerifyId> {
        return userRepository.updateMobileNumber(userId,otp,secret)
    }
    suspend fun execute(userId:String,otp:String): Result2<VerifyId> {
        return userRepository.updateMobileNumber(userId,otp)
    }
    /**
     * Looks up the current user first. On success it calls the two-argument overload with that
     * user's id; on failure it returns the lookup's failure unchanged.
     */
    suspend fun execute(otp:String): Result2<VerifyId> {
        val currentUser = userRepository.getUserDetails(UiState.Ready)
        return when(currentUser){
            is Result2.Success ->{
                execute(currentUser.data.id,otp)
            }
            is Result2.Failure -> {
                currentUser
            }
        }
    }
}
