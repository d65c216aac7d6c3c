/*
 * Keeps the app locale as a string under one fixed key, returning the caller's default when none
 * is saved.
 */
package app.preferences

import android.content.SharedPreferences

class SharedPrefsLocaleStore(private val preference: SharedPreferences) : LocaleStore {

    private val appLocale = "app.locale"

    override fun setAppLocale(locale: String) {
        // commit writes synchronously, so the locale is stored before this returns.
        preference.edit().putString(appLocale, locale).commit()
    }

    override fun getAppLocale(defaultLocale: String): String {
        val locale = preference.getString(appLocale, defaultLocale)
        return locale ?: defaultLocale
    }
}
