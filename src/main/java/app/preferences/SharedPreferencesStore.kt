/*
 * Implements AppPreferences on top of an Android SharedPreferences instance, mapping each property
 * to a fixed key with a default that is used when the key is absent. The user session is stored as
 * a Gson JSON string and decoded on every read, while flags, counters and timestamps use the typed
 * primitive accessors. All writes go through asynchronous apply, either directly or through the
 * core-ktx edit block.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.model2.UserSession
import app.util2.isNotNullOrEmpty
import app.util2.toJson
import com.google.gson.Gson

class SharedPreferencesStore(private val preference: SharedPreferences):AppPreferences {
    override var session: UserSession?
        get() {
            val string = preference.getString("app.session", "")
            // An empty or missing string returns null instead of being parsed, so a cleared
            // session reads as no session.
            return if(isNotNullOrEmpty(string)) Gson().fromJson(string,UserSession::class.java) else null
        }
        set(value) {
            preference.edit {
                putString("app.session", value.toJson())
            }
        }
    /**
     * Defaults to true, so a fresh install reads as a first launch until false is written.
     */
    override var isFirstTimeLaunch: Boolean
        get() = preference.getBoolean("IsFirstTimeLaunch", true)
        set(value) {
            preference.edit {
                putBoolean("IsFirstTimeLaunch", value)
            }

        }
    override var isFromOnBoard: Boolean
        get() = preference.getBoolean("is.from.onboard", true)
        set(value) {
            preference.edit {
                putBoolean("is.from.onboard", value)
            }

        }
    override var notificationId: Int
        get() = preference.getInt("notification_id", 1)
        set(value) {
            preference.edit {
                putInt("notification_id", value)
            }

        }

    override var rcs: String
        get() {
            val rcs = preference.getString("app.rcs","")!!
            return  rcs
        }
        set(value) {
            preference.edit {
                putString("app.rcs", value)
            }

        }

    override var isShakeToReportEnabled: Boolean
        get() = preference.getBoolean("shakeToReport",true)
        set(value) {
            preference.edit {
                putBoolean("shakeToReport",value)
            }
        }

    override fun setVersionCode(value: Int) {
        preference.edit {
            putInt("app.stored.versionCode", value)
        }
    }

    override var imageCacheLastResetTime: Long
        get() = preference.getLong("imageLastCachedTime",0)
        set(value) { preference.edit().putLong("imageLastCachedTime",value).apply() }

    /**
     * Reads the same key that setVersionCode writes, returning 0 until the first write.
     */
    override val previousVersionCode: Int
        get() = preference.getInt("app.stored.versionCode",0)

    override var isSubstituteInfoShown: Boolean
        get() = preference.getBoolean("isSubstituteInfoShown",false)
        set(value) {
            preference.edit().putBoolean("isSubstituteInfoShown",value).apply()
        }

    /**
     * Takes a raw key, so callers must pass a literal such as app.session to clear a property.
     */
    override fun remove(key: String) {
        preference.edit().remove(key).apply()
    }
}
