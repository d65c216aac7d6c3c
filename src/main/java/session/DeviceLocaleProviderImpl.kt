package session

import cache.LocaleCache

/**
 * Reads and writes the device default locale straight through to LocaleCache, with no validation.
 */
class DeviceLocaleProviderImpl(private val localeCache: LocaleCache) : DeviceLocaleProvider {

    override fun getDeviceDefaultLocale(): String = localeCache.deviceDefaultLocale

    override fun setDeviceDefaultLocale(locale: String) {
        localeCache.deviceDefaultLocale = locale
    }

}
