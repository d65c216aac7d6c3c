/*
 * Declares converting strings to and from an encrypted form, plus generic keyed value reads and
 * writes.
 */
package app.preferences

@Deprecated("")
interface SecurePreferences {

    fun getDecryptedString(encryptedValue: String): String

    fun getEncryptedString(value: String): String

    fun <T> getPreferenceValue(key: String, defaultValue: T): T

    fun setValue(key: String, value: Any?)
}
