package app.repository3

import network.Result2 as Result

/**
 * Reads and caches the address change description; reads return a Result for callers to unwrap.
 */
interface AddressChangeSource{
    /**
     * Get address Change Description string value
     */
    suspend fun getAddressChangeDesc(): Result<String>

    /**
     * Cache address Change Description string value
     * @param desc: Address Change desc
     */
    suspend fun cacheAddressChangeDesc(desc:String)
}
