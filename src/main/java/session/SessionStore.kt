/*
 * Holds the session's user, API key and auth token in SessionCache and hands them out as Result2
 * values. Each of the three values has its own Mutex. The suspend getters and clearCache take that
 * lock. The setters and the two read-only properties touch the cache without it. A missing value
 * comes back as Result2.Failure wrapping ApiError(11), not as null.
 */
package session

import app.model2.User
import app.util2.isNotNullOrEmpty
import cache.SessionCache
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.ApiError
import network.Result2

class SessionStore(private val sessionCache: SessionCache) :
        AuthStore {

    private val userMutex = Mutex()
    private val apiKeyMutex = Mutex()
    private val authTokenMutex = Mutex()

    /**
     * The three locks are taken one after another, so no two are ever held at once.
     */
    override suspend fun clearCache() {
        userMutex.withLock {
            sessionCache.user = null
        }
        apiKeyMutex.withLock {
            sessionCache.apiKey = null
        }
        authTokenMutex.withLock {
            sessionCache.authToken = null
        }
    }

    override val apiKey: ApiKey?
        get() {
            return sessionCache.apiKey
        }

    override val authToken: String?
        get() {
            return sessionCache.authToken
        }

    override suspend fun getUser(): Result2<User> {
        userMutex.withLock {
            // The null check and the !! read both run under userMutex, which is also the lock
            // clearCache holds while nulling the user.
            return if (sessionCache.user != null) {
                Result2.Success(sessionCache.user!!)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    override suspend fun setApiKey(key: ApiKey?) {
        sessionCache.apiKey = key
    }

    override suspend fun setAuthToken(token: String?) {
        sessionCache.authToken = token
    }

    override suspend fun setUser(user: User?) {
        sessionCache.user = user
    }

    override suspend fun getApiKey(): Result2<ApiKey> {
        apiKeyMutex.withLock {
            return if (sessionCache.apiKey != null) {
                Result2.Success(sessionCache.apiKey!!)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }

    override suspend fun getAuthToken(): Result2<String> {
        authTokenMutex.withLock {
            // Unlike the user and key getters, this checks the token with isNotNullOrEmpty instead
            // of a plain null test.
            return if (isNotNullOrEmpty(sessionCache.authToken)) {
                Result2.Success(sessionCache.authToken!!)
            } else {
                Result2.Failure(ApiError(11))
            }
        }
    }
}
