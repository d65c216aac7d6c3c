/*
 * Wraps a SharedPreferences store with typed get and set helpers and with string encryption and
 * decryption. Encryption uses a key fetched or created on demand under one alias by
 * KeyStoreManager. Both cipher paths obtain the application Context, get the key, run TokenCipher
 * in CipherMode.DEFAULT, and route cipher errors to ErrorLogger and ErrorHandler. Null cipher
 * results become empty strings.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.error.ErrorHandler
import app.logging.ErrorLogger
import app.security.CipherMode
import app.security.KeyStoreManager
import app.security.TokenCipher
import com.norberen.store.application.PandaClickApplication
import javax.crypto.SecretKey

@Deprecated(":D")
class PreferenceSecurityImpl(private val preference: SharedPreferences) : SecurePreferences {
    /**
     * Every getKey call uses this single alias, so encryption and decryption share one key entry.
     */
    private val keyAlias = "pandaClick"

    /**
     * The runtime type of the default value picks the getter. For example, passing 0 reads an Int
     * and passing "" reads a String.
     */
    override fun <T> getPreferenceValue(key: String, value: T): T {
        return when (value) {
            is String -> preference.getString(key, value)
            is Int    -> preference.getInt(key, value)
            is Float  -> preference.getFloat(key, value)
            is Long   -> preference.getLong(key, value)
            is Boolean  -> preference.getBoolean(key, value)
            else      -> IllegalArgumentException("PreferenceSecurity: Unknown DataType- getValue")
        } as T
    }

    /**
     * Only String, Int, Float, Boolean and Long are written; other types, including null, store
     * nothing.
     */
    override fun setValue(key: String, value: Any?) {
        val editor = preference.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
        }
        editor.apply()
    }

    override fun getDecryptedString(value: String): String {
        return getDecryptedToken(PandaClickApplication.instance, value).orEmpty()
    }

    override fun getEncryptedString(value: String): String {
        return getEncryptedToken(PandaClickApplication.instance, value).orEmpty()
    }

    /**
     * Returns an empty string without touching the cipher when no key is available or the token is
     * empty. Cipher errors are logged and printed through the onError callback.
     */
    private fun getDecryptedToken(context: Context, Token: String): String? {
        val key = getKey(context)
        return if (key != null && Token.isNotEmpty()) TokenCipher(CipherMode.DEFAULT).apply {
            @Suppress("CheckResult")
            onError { if (it != null) {
                ErrorLogger.log(it)
                ErrorHandler.printLog(it.message)
            } }
        }.decrypt(Token, key) else ""
    }

    /**
     * Unlike decryption, an empty input still goes to the cipher; only a missing key
     * short-circuits to an empty string.
     */
    private fun getEncryptedToken(context: Context, token: String): String? {
        val key = getKey(context)
        return if (key != null) TokenCipher(CipherMode.DEFAULT).apply {
            @Suppress("CheckResult")
            onError { if (it != null) {
                ErrorLogger.log(it)
                ErrorHandler.printLog(it.message)
            } }
        }.encrypt(token, key) else ""
    }

    /**
     * Calls createKey when hasKey is false for the alias and getKey otherwise, so the first use
     * provisions the key.
     */
    private fun getKey(context: Context): SecretKey? {
        val keyStore = KeyStoreManager(context)
        return if (!keyStore.hasKey(keyAlias)) keyStore.createKey(keyAlias, null) else keyStore.getKey(keyAlias, null)
    }
}
