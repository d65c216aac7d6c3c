/*
 * Declares saving the app locale string and reading it with a caller fallback.
 */
package app.preferences

interface LocaleStore {

    fun setAppLocale(locale: String)

    fun getAppLocale(defaultLocale: String): String
}
