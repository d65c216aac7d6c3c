package session

/**
 * Declares storage for the device's default locale string.
 */
interface DeviceLocaleProvider {

    fun setDeviceDefaultLocale(locale: String)

    fun getDeviceDefaultLocale(): String

}
