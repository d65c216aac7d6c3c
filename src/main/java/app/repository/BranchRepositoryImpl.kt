/*
 * Fetches branch lists remotely and gets a branch-change description from the network, a local
 * store or both, depending on the UiState given. A successful network fetch is written to the
 * local store, and the value handed back is then read from that store.
 */
package app.repository

import api.BranchRepository as BranchApi
import app.error.UiState
import app.model2.Branch
import app.repository2.BranchRepository
import app.repository3.BranchChangeSource
import network.Result2 as Result

class BranchRepositoryImpl constructor(
    private val branchRemoteDataSource: BranchApi,
    private val branchLocalDataSource: BranchChangeSource,
) :
    BranchRepository {

    /**
     * Empty fetches remotely and never caches; Failed forces a refetch that refreshes the store;
     * Loading tries the store first; Ready reads the store alone.
     */
    override suspend fun getBranchChangeDescription(action: UiState): Result<String> {
        when (action) {
            UiState.Empty -> {
                return branchRemoteDataSource.getBranchChangeDescription()
            }
            UiState.Failed -> {
                val networkResult = branchRemoteDataSource.getBranchChangeDescription()
                if (networkResult is Result.Success) {
                    branchLocalDataSource.setBranchChangeDescription(networkResult.data)
                    // The return comes from this read, not from networkResult.data, so if the
                    // store fails to read the value back, the caller gets that failure.
                    return branchLocalDataSource.getBranchChangeDescription()
                } else {
                    return networkResult
                }
            }
            UiState.Loading -> {
                // Cached value first, otherwise fetch, store and read back
                val localResult = branchLocalDataSource.getBranchChangeDescription()
                if (localResult is Result.Success) {
                    return localResult
                } else {
                    val networkResult = branchRemoteDataSource.getBranchChangeDescription()
                    if (networkResult is Result.Success) {
                        branchLocalDataSource.setBranchChangeDescription(networkResult.data)
                        return branchLocalDataSource.getBranchChangeDescription()
                    } else {
                        return networkResult
                    }
                }
            }
            // Never falls back to the network, even when the store read fails.
            UiState.Ready -> {
                return branchLocalDataSource.getBranchChangeDescription()
            }
        }
    }

    /**
     * Forwards locality unchanged, with no caching.
     */
    override suspend fun getBranches(locality: String): Result<List<Branch>> {
        return branchRemoteDataSource.getBranches(locality)
    }

}
