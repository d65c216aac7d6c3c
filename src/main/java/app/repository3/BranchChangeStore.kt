/*
 * Reads and writes the branch-change description kept in the remote config preferences, on the
 * injected IO dispatcher. An empty stored value comes back as a Failure carrying ApiError(11).
 */
package app.repository3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2 as Result
import app.preferences.RemoteConfig

class BranchChangeStore(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : BranchChangeSource{

    override suspend fun getBranchChangeDescription(): Result<String> = withContext(ioDispatcher) {
        with(configPreference){
            // The stored description is read twice, once for the emptiness check and once for the
            // value returned.
            if (getBranchChangeDesc().isNotEmpty()) Result.Success(getBranchChangeDesc())
            else Result.Failure(ApiError(11))
        }
    }

    override suspend fun setBranchChangeDescription(description:String ) = withContext(ioDispatcher) {
        configPreference.setBranchChangeDesc(description)
    }
}
