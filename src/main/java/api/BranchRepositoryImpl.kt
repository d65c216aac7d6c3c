/*
 * Fetches branch data through BranchApi and reshapes each response into a Result2 for callers.
 * Every call is run inside withContext on the injected ioDispatcher, so the request never runs on
 * the caller's dispatcher. A Result2.Failure from the API is returned unchanged. A success whose
 * body flag is false is turned into a Result2.Failure, so callers only check one result type.
 */
package api

import app.mapper.asDomainBranches
import app.model2.Branch
import com.norberen.store.model.repositories.BranchApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class BranchRepositoryImpl(
    private val apiService: BranchApi,
    private val ioDispatcher: CoroutineDispatcher
) : BranchRepository {
    override suspend fun getBranchChangeDescription(): Result2<String> {
        return withContext(ioDispatcher) {
            // The string passed is the config key that selects which entry the API returns.
            when (val response = apiService.getBranchChangeDescription("branch_change_description").execute()) {
                is Result2.Success -> {
                    // The body's status flag decides the outcome, not just whether the call itself
                    // succeeded.
                    if (response.data.status) {
                        val branchChangeDescription = response.data.data?.configEntity?.branchChangeDescription
                        // A missing description anywhere along the nullable chain becomes an empty
                        // string, so callers cannot tell "absent" from "empty".
                        if (branchChangeDescription != null) {
                            Result2.Success(branchChangeDescription)
                        } else {
                            Result2.Success("")
                        }
                    } else {
                        Result2.Failure(
                            ApiError(
                                errorType = 4
                            )
                        )
                    }
                }
                is Result2.Failure -> response
            }
        }
    }

    override suspend fun getBranches(serviceType: String): Result2<List<Branch>> {
        return withContext(ioDispatcher) {
            when (val response = apiService.getBranches(serviceType).execute()) {

                is Result2.Success -> {
                    // This endpoint reports its outcome in a field named success, not status as in
                    // the description call.
                    if (response.data.success) {

                        Result2.Success(
                            response.data.branchesData?.branches.asDomainBranches()
                        )
                    } else {

                        // Error type depends on whether the server sent a message: null or ""
                        // gives 4 with no usable message, while "Branch closed" gives 2 carrying
                        // that text.
                        Result2.Failure(
                            ApiError(
                                errorType = if (response.data.message.isNullOrEmpty()) 4 else 2,
                                errorMessage = response.data.message
                            )
                        )
                    }
                }
                is Result2.Failure -> response
            }

        }

    }
}
