/*
 * Looks up and generates 256-bit AES keys inside the AndroidKeyStore, restricted to GCM encryption
 * and decryption with no padding. The store is loaded once, when the instance is built. hasKey
 * checks an alias, and a key made by createKey can later be read back by getKey under the same
 * alias.
 */
package app.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * AES keys kept in the AndroidKeyStore under an alias.
 */
class KeyStoreManager(private val context: Context) {
    private val keyStore: KeyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }

    fun hasKey(alias: String): Boolean = keyStore.containsAlias(alias)

    /**
     * Returns null when the alias has no entry, or when its entry is not a secret key.
     */
    fun getKey(alias: String, password: CharArray?): SecretKey? = keyStore.getKey(alias, password) as? SecretKey

    fun createKey(alias: String, password: CharArray?): SecretKey? {
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER).run {
            init(spec)
            generateKey()
        }
    }

    private companion object {
        const val PROVIDER = "AndroidKeyStore"
    }
}
