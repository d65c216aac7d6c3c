/*
 * Implements AddressApi by calling the remote AddressesApi on the injected dispatcher and turning
 * each response into a Result2. Most methods share one shape. A Failure from execute() is returned
 * unchanged. A Success whose body flag is false becomes Failure with ApiError(2) and the server's
 * message when one is present, otherwise ApiError(4). A Success with a true flag is mapped to
 * domain values. Create and update send the remote form of the domain Address and return the
 * address mapped from the response body, not the one passed in. No state is kept besides the two
 * constructor dependencies.
 */
package api

import app.mapper.asDomainAddress
import app.mapper.asDomainAddresses
import app.mapper.asRemoteAddress
import app.request.CreateUpdateAddressRequest
import app.util2.isNotNullOrEmpty
import com.norberen.store.pojo.models.Address
import com.norberen.store.model.repositories.AddressesApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import network.Result2.Failure
import network.Result2.Success

/**
 * Both dependencies are injected; every method wraps its work in withContext(ioDispatcher), so the
 * request runs on that dispatcher and not the caller's.
 */
class AddressRepositoryImpl(
    private val apiService: AddressesApi,
    private val ioDispatcher: CoroutineDispatcher
) : AddressApi {
    /**
     * Succeeds only when the body flag is true and the body holds a mappable address; for example,
     * success=true with a null addressData yields ApiError(4), not Success.
     */
    override suspend fun createAddress(address: Address): Result2<Address> {
        return withContext(ioDispatcher) {
            when (val response = apiService.createAddress(CreateUpdateAddressRequest(address.asRemoteAddress()))
                .execute()) {
                is Result2.Success -> {
                    if (response.data.success) {
                        // A null at addressData or address stops the safe-call chain, so a missing
                        // nested object lands in the ApiError(4) branch below.
                        val domainAddress = response.data.addressData?.address?.asDomainAddress()
                        if (domainAddress != null) {
                            return@withContext Success(domainAddress)
                        } else {
                            return@withContext Failure(ApiError(4))
                        }
                    } else if (response.data.message.isNotNullOrEmpty()) {
                        // A rejection with a message becomes code 2 carrying that text; a
                        // rejection without a message falls through to code 4 below.
                        return@withContext Failure(ApiError(2, errorMessage = response.data.message!!))
                    } else {
                        return@withContext Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> {
                    // A Failure from execute() is passed back as is, so callers see the
                    // network-layer error unchanged.
                    return@withContext response
                }
            }
        }
    }

    /**
     * The result carries no data, so only the success flag decides the outcome, and the body
     * message is forwarded when present.
     */
    override suspend fun deleteAddress(addressId: String): Result2<Unit> {
        return withContext(ioDispatcher) {
            when (val response = apiService.deleteAddress(addressId).execute()) {
                is Result2.Success -> {
                    if (response.data.success) {
                        // This is not an early return. The if-else is the value of the when, which
                        // is the last expression of the withContext block, so Success(Unit) still
                        // becomes the result.
                        Success(Unit)
                    } else if (response.data.message.isNotNullOrEmpty()) {
                        return@withContext Failure(ApiError(2, errorMessage = response.data.message))
                    } else {
                        return@withContext Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> {
                    return@withContext response
                }
            }
        }
    }

    override suspend fun getAddressChangeDesc(): Result2<String> {
        return withContext(ioDispatcher) {
            // Requests the config entry keyed by the literal "address_change_description". Unlike
            // the other methods, it checks status rather than success and has no message branch.
            when (val response = apiService.getAddressChangeDescription("address_change_description").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        // A missing data or configEntity, or a null description, yields Success
                        // with an empty string rather than a Failure.
                        return@withContext Success(response.data.data?.configEntity?.addressChangeDescription.orEmpty())
                    } else {
                        return@withContext Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> {
                    return@withContext response
                }
            }
        }
    }

    override suspend fun loadAddresses(): Result2<List<Address>> {
        return withContext(ioDispatcher) {
            when (val response = apiService.getAddresses().execute()) {
                is Result2.Success -> {
                    if (response.data.success) {
                        // The possibly null addresses list goes straight to asDomainAddresses, so
                        // a true flag with no addressesData still returns Success with whatever
                        // that mapper gives for null.
                        return@withContext Success(response.data.addressesData?.addresses.asDomainAddresses())
                    } else if (response.data.message.isNotNullOrEmpty()) {
                        return@withContext Failure(ApiError(2, errorMessage = response.data.message!!))
                    } else {
                        return@withContext Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> {
                    return@withContext response
                }
            }
        }
    }

    override suspend fun updateAddress(address: Address): Result2<Address> {
        return withContext(ioDispatcher) {
            // Sends address.id as the target and the remote form of the whole address as the body.
            when (val response =
                apiService.updateAddress(address.id, CreateUpdateAddressRequest(address.asRemoteAddress())).execute()) {
                is Result2.Success -> {
                    if (response.data.success) {
                        // Shadows the parameter, so from here on address is the copy mapped from
                        // the response; a null mapping falls to ApiError(4).
                        val address = response.data.addressData?.address?.asDomainAddress()
                        if (address != null) {
                            return@withContext Success(address)
                        } else {
                            return@withContext Failure(ApiError(4))
                        }
                    } else if (response.data.message.isNotNullOrEmpty()) {
                        return@withContext Failure(ApiError(2, errorMessage = response.data.message!!))
                    } else {
                        return@withContext Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> {
                    return@withContext response
                }
            }
        }
    }
}
