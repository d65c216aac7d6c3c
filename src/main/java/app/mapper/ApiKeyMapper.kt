/*
 * Converts auth tokens into an ApiKey; null tokens give null, and missing keys become empty
 * strings.
 */
package app.mapper

import com.norberen.store.pojo.models.ApiKey
import app.model.AuthTokens

class ApiKeyMapper {
    fun mapFrom(authTokens: AuthTokens?): ApiKey? = authTokens?.let {
        ApiKey(
            it.authKey ?: "",
            it.refreshKey ?: ""
        )
    }
}
