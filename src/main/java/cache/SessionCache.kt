/*
 * Mutable session state holder; every field defaults to null or an empty string, so readers must
 * handle unset values.
 */
package cache

import app.model2.User
import app.model2.UserSession
import com.norberen.store.pojo.models.ApiKey
import com.norberen.store.pojo.models.Day

data class SessionCache(
    var session: UserSession? = null,
    var rcs: String = "",
    var user: User? = null,
    var apiKey: ApiKey? = null,
    var lastSelectedTimeSlot: Day.TimeSlot? = null,
    @Deprecated("")
    var authToken: String? = null,
    var splashGifType: String? = null
)
