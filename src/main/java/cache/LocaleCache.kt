/*
 * Mutable holder for two locale strings, each defaulting to empty.
 */
package cache

data class LocaleCache(
    var appCurrentLocale: String = "",
    var deviceDefaultLocale: String = ""
)
