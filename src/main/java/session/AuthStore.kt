/*
 * Declares suspending storage for the auth token, user and API key; getters wrap values in
 * Result2, and the two properties expose nullable values directly.
 */
package session

import app.model2.User
import com.norberen.store.pojo.models.ApiKey
import network.Result2

interface AuthStore {

    suspend fun setAuthToken(authToken: String?)

    suspend fun clearCache()

    suspend fun setUser(user: User?)

    suspend fun setApiKey(apiKey: ApiKey?)

    suspend fun getApiKey(): Result2<ApiKey>

    suspend fun getUser(): Result2<User>

    suspend fun getAuthToken(): Result2<String>

    val apiKey: ApiKey?

    val authToken: String?
}
