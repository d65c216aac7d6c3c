/*
 * Forwards token reads and writes to a wrapped TokenRepository and adds a registration check.
 */
package app.pushtoken

import json.pair.Registration
import org.json.JSONException

class TokenRepositoryWrapper(private val localRepository: TokenRepository) : TokenRepository {
    @Throws(JSONException::class)
    override fun getRegistration(): Registration = localRepository.getRegistration()
    override fun getToken() = localRepository.getToken()
    override fun saveToken(token: String) = localRepository.saveToken(token)

    /**
     * Calls getRegistration on each use, so a JSONException from the wrapped repository propagates
     * from here.
     */
    @Throws(JSONException::class)
    fun isRegistered() = getRegistration().isRegistered
}
