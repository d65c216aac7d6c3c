package app.usecase

import app.error.UiState
import app.model2.GeoLocation
import app.repository2.AccountService
import app.repository2.BranchRepository
import network.ApiError
import network.Result2
import network.Result2.Failure
import network.Result2.Success
import network.isSuccess
import network.value

class BranchLocationUseCase(
    private val userRepository: AccountService,
    private val branchRepository: BranchRepository
) {

    //1. get user branch id from user details
    //2. get branch data list from branch repository and match branch location with branch id
    //3. if no branch matches the branch id return ApiError(11)
    private suspend fun getBranchLocation(): Result2<GeoLocation> {
        return userRepository.getUserDetails(UiState.Ready).let { result ->
            when (result) {
                is Success -> {
                    val branchList = branchRepository.getBranches("branch_pickup")
                    when (branchList) {
                        is Success -> branchList.value.find {
                            it.id == result.value.currentBranchId
                        }?.let {
                            Success(GeoLocation(it.latitude, it.longitude))
                        } ?: Failure(
                            ApiError(11)
                        )
                        is Failure -> branchList
                    }
                }
                is Failure -> result
            }
        }
    }

    //1. get branch location and cache it when successful
    //2. return the cached branch pick up location
    private suspend fun getBranchLocationAndCache(): Result2<GeoLocation?> {
        return getBranchLocation().also { result ->
            if (result.isSuccess) {
                // value is read only after the isSuccess check, so a failure never reaches the
                // cache.
                userRepository.setBranchPickUpLocation(result.value)
            }
        }.let {
            // The fetch result is discarded here, so the caller always gets the cache contents. A
            // failed fetch therefore returns whatever was cached earlier rather than the fetch
            // error.
            userRepository.getBranchPickUpLocation()
        }
    }


    suspend fun execute(uiState: UiState): Result2<GeoLocation?> {
        return when (uiState) {
            UiState.Ready -> userRepository.getBranchPickUpLocation() //just return from cache
            // Use the cache when it holds a location; otherwise fetch and cache once.
            UiState.Loading -> userRepository.getBranchPickUpLocation().let { branchpUpLocation ->
                if (branchpUpLocation.isSuccess) {
                    branchpUpLocation
                } else getBranchLocationAndCache()
            }
            UiState.Failed -> getBranchLocationAndCache() //skip cache
            // Fetches fresh without writing the cache, so later Ready calls still see the previous
            // value.
            UiState.Empty -> getBranchLocation() //skip cache
        }
    }

}
