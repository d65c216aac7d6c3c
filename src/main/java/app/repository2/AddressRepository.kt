/*
 * Suspend address operations, each result wrapped in Result2; create and update return an Address,
 * while delete returns only Unit.
 */
package app.repository2

import app.error.UiState
import com.norberen.store.pojo.models.Address
import network.Result2

interface AddressRepository {
    suspend fun loadAddresses(): Result2<List<Address>>
    suspend fun deleteAddress(addressId: String): Result2<Unit>
    suspend fun createAddress(address: Address): Result2<Address>
    suspend fun updateAddress(address: Address): Result2<Address>
    suspend fun getAddressChangeDescription(uiState: UiState): Result2<String>
}
