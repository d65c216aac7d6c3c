/*
 * Reads and writes single Boolean flags by caller-supplied key in SharedPreferences, with writes
 * applied asynchronously.
 */
package app.preferences

import android.content.SharedPreferences

class BooleanPrefs(private val preference: SharedPreferences) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preference.getBoolean(key, defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }
}
