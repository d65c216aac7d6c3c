/*
 * Serves address data from the remote API, plus an address-change description whose source
 * (network, local store or both) is picked by the UiState passed in. Only the description touches
 * the local store, which is filled from a successful network fetch and then read back.
 */
package app.repository

import api.AddressApi
import app.error.UiState
import app.repository2.AddressRepository
import app.repository3.AddressChangeSource
import com.norberen.store.pojo.models.Address
import network.Result2 as Result

class AddressRepositoryImpl(
    private val addressRemoteDataSource: AddressApi,
    private val addressLocalDataSource: AddressChangeSource,
) : AddressRepository {

    /**
     * Empty fetches remotely without caching; Failed refetches and caches; Loading prefers the
     * cache; Ready reads only the cache.
     */
    override suspend fun getAddressChangeDescription(action: UiState)
    : Result<String> {
        return when (action) {
            UiState.Empty -> {
                addressRemoteDataSource.getAddressChangeDesc()
            }
            UiState.Failed -> {
                val networkResult = addressRemoteDataSource.getAddressChangeDesc()
                if (networkResult is Result.Success) {
                    addressLocalDataSource.cacheAddressChangeDesc(networkResult.data)
                    // Returns the local read rather than networkResult, so the caller sees what
                    // the store holds after caching, including any failure that read reports.
                    addressLocalDataSource.getAddressChangeDesc()
                } else {
                    networkResult
                }
            }
            UiState.Loading -> {
                // Cached value first, otherwise fetch, cache and read back
                val localResult = addressLocalDataSource.getAddressChangeDesc()
                if (localResult is Result.Success) {
                    localResult
                } else {
                    val networkResult = addressRemoteDataSource.getAddressChangeDesc()
                    if (networkResult is Result.Success) {
                        addressLocalDataSource.cacheAddressChangeDesc(networkResult.data)
                        addressLocalDataSource.getAddressChangeDesc()
                    } else {
                        networkResult
                    }
                }
            }
            // There is no network fallback here: when the cache has no value, the caller gets
            // whatever failure the local source returns.
            UiState.Ready -> {
                addressLocalDataSource.getAddressChangeDesc()
            }
        }
    }

    /**
     * The remaining operations pass straight through to the remote source with no caching.
     */
    override suspend fun loadAddresses(): Result<List<Address>> {
        return addressRemoteDataSource.loadAddresses()
    }

    override suspend fun deleteAddress(addressId: String): Result<Unit> {
        return addressRemoteDataSource.deleteAddress(addressId)
    }

    override suspend fun createAddress(address: Address): Result<Address> {
        return addressRemoteDataSource.createAddress(address)
    }

    override suspend fun updateAddress(address: Address): Result<Address> {
        return addressRemoteDataSource.updateAddress(address)
    }
}
