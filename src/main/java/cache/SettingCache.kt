/*
 * Holds one nullable Boolean setting, null by default rather than false.
 */
package cache

data class SettingCache(
    var shakeToReport: Boolean? = null
)
