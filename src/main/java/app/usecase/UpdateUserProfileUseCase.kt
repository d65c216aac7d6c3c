/*
 * Updates a user's profile fields on the backend. If the mobile number comes back different from
 * the one sent, it also requests a new mobile verification code. The outcome is a
 * UserDetailConfirmInfo holding the code, a flag for whether verification is needed, the returned
 * user data and the backend's status message. The second execute overload looks up the current
 * user's id first and then calls the first, so both paths share the same update and verification
 * steps.
 */
package app.usecase

import app.model2.UserDetailConfirmInfo
import app.repository2.AccountService
import app.error.UiState as FetchPolicy
import network.Result2

class UpdateUserProfileUseCase(
    private val userRepository: AccountService,
    private val generateMobileVerificationUseCase: UpdateMobileNumberUseCase
) {
    suspend fun execute(
        userId: String,
        buildingNo: String,
        streetNo: String,
    gender: String,
        mobile: String,
    lat: String,
       lng: String,
        isSelectedStore: Boolean,
        checkStoreIdChanged: Boolean,
        sendNotification: Boolean,
    ): Result2<UserDetailConfirmInfo> {
        val userDataOnBackendResult = userRepository.updateUserData(
            userId,
            buildingNo,
            streetNo,
            gender,
            mobile,
            lat,
            lng,
            isSelectedStore,
            checkStoreIdChanged,
            sendNotification
        )

        return when (userDataOnBackendResult) {
            is Result2.Success -> {
                // The success payload splits into a status message, whose value is passed on as
                // the message, and the user data returned by the backend.
                val (statusMessage,userData) = userDataOnBackendResult.data
                val message = statusMessage.value
                // A changed mobile number needs a new verification code
                if(userData.mobile==mobile)
                    // When the returned number equals the one sent, no verification is needed, so
                    // the code is left empty and the flag is false.
                    Result2.Success(UserDetailConfirmInfo("",false,userData,message))
                else{
                    val hashCodeForMobileVerificationResult = generateMobileVerificationUseCase.execute(
                            userId
                                ,mobile)
                        when (hashCodeForMobileVerificationResult) {
                            is Result2.Success -> {
                                // The value from the verification use case becomes the code, and
                                // the flag is true to mark that verification is needed.
                                Result2.Success(
                                    UserDetailConfirmInfo(hashCodeForMobileVerificationResult.data.value,true,userData,message))
                            }
                            is Result2.Error -> {
                                // By this point updateUserData has already returned success, yet
                                // the caller receives only the verification error.
                                hashCodeForMobileVerificationResult
                            }
                        }
                }
            }
            is Result2.Error -> {
                // An update error is returned as is, and no verification code is requested.
                userDataOnBackendResult
            }
        }
    }

    suspend fun execute(
        buildingNo: String,
        streetNo: String,
    gender: String,
        mobile: String,
    lat: String,
        lng: String,
        isSelectedStore: Boolean,
        checkStoreIdChanged: Boolean,
        sendNotification: Boolean,
    ): Result2<UserDetailConfirmInfo> {
        val
                // The current user's id is read from getUserDetails, called with
                // FetchPolicy.Loading, where FetchPolicy is an import alias of UiState.
                userDetails =userRepository.getUserDetails(FetchPolicy.Loading)
        when(userDetails){
            is Result2.Success->{
                val userId = userDetails.data.id
               return  execute(userId,
                    buildingNo,
                    streetNo,
                   gender
                    ,
                    mobile,
                    lat,
                    lng,
                    isSelectedStore,
                    checkStoreIdChanged,
                    sendNotification
                )
            }
            is Result2.Error->{
                // If the details lookup fails, its error is returned and no update is attempted.
                return userDetails
            }
        }

    }

}
