/*
 * Reads and writes the address-change description kept in the remote config preferences. Both
 * calls run on the injected IO dispatcher. An empty stored description is returned as a Failure,
 * not as an empty Success.
 */
package app.repository3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2 as Result
import app.preferences.RemoteConfig

class AddressChangeSourceImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : AddressChangeSource {

    override suspend fun getAddressChangeDesc(): Result<String> = withContext(ioDispatcher) {
        with(configPreference){
            val desc = getAddressChangeDesc()
            if (desc.isNotEmpty()) Result.Success(desc)
            else Result.Failure(ApiError(11))
        }
    }

    override suspend fun cacheAddressChangeDesc(desc: String) = withContext(ioDispatcher) {
        configPreference.setAddressChangeDesc(desc)
    }
}
