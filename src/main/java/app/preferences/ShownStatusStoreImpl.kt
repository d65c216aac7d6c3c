/*
 * Keeps one-way flags in SharedPreferences: a key reads false until setShown stores true, and
 * nothing here resets it.
 */
package app.preferences

import android.content.SharedPreferences

class ShownStatusStoreImpl(private val preference: SharedPreferences) : ShownStatusStore {
    override fun isShown(key: String): Boolean {
        return preference.getBoolean(key, false)
    }

    override fun setShown(key: String) {
        preference.edit().putBoolean(key, true).apply()
    }
}
