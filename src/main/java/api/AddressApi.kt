/*
 * Declares suspending calls for managing saved addresses; each wraps its outcome in Result2, with
 * deletion yielding Unit and the description call a String.
 */
package api

import com.norberen.store.pojo.models.Address
import network.Result2

interface AddressApi {
    suspend fun createAddress(address: Address): Result2<Address>
    suspend fun updateAddress(addressId: Address): Result2<Address>
    suspend fun deleteAddress(addressId: String): Result2<Unit>
    suspend fun loadAddresses(): Result2<List<Address>>
    suspend fun getAddressChangeDesc(): Result2<String>
}
