package app.pushtoken

import json.pair.Registration
import org.json.JSONException

/**
 * Repository that represents repository to store token
 */
interface TokenRepository {
    /**
     * Reading the registration can throw JSONException, so callers must handle it.
     */
    @Throws(JSONException::class)
    fun getRegistration(): Registration
    fun getToken(): String
    fun saveToken(token: String)
}
