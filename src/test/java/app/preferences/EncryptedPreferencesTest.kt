/*
 * Builds an AppPreferencesImpl over the plain "preferences" file, an EncryptedSharedPreferences
 * with the same file name, and a legacy SecurePreferences, then checks where the access token ends
 * up. Each store() call makes a new instance. A value read back through a new store was therefore
 * persisted, not held in memory.
 */
package app.preferences

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.norberen.store.pojo.models.ApiKey
import com.norberen.store.testing.RobolectricHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The access token lives only in the encrypted store, and a legacy plain copy moves across once. */
@RunWith(RobolectricTestRunner::class)
class EncryptedPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun store(legacy: SecurePreferences = noLegacy): AppPreferencesImpl {
        RobolectricHost.prepare(context)
        // The key and the encrypted store are rebuilt on every call. A token written by one store
        // can be read by a later one only if both resolve to the same key.
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        val encrypted = EncryptedSharedPreferences.create(context, "preferences", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        return AppPreferencesImpl(context.getSharedPreferences("preferences", Context.MODE_PRIVATE), encrypted, legacy)
    }

    /**
     * A legacy store that holds nothing: every read gives back its default and every write is
     * dropped.
     */
    private val noLegacy = object : SecurePreferences {
        override fun getDecryptedString(encryptedValue: String) = ""
        override fun getEncryptedString(value: String) = ""
        override fun <T> getPreferenceValue(key: String, defaultValue: T) = defaultValue
        override fun setValue(key: String, value: Any?) {}
    }

    @Test
    fun accessTokenIsStoredEncryptedAndReadBack() {
        store().accessToken = ApiKey("auth-123", "refresh-456")
        // Both stores wrap the same file, so this raw map includes the encrypted entries. The
        // token must appear neither under its plain key nor as clear text.
        val raw = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).all
        assertFalse(raw.containsKey(AppPreferencesImpl.ACCESS_TOKEN))
        assertFalse(raw.values.any { it.toString().contains("auth-123") })
        assertEquals(ApiKey("auth-123", "refresh-456"), store().accessToken)
    }

    @Test
    fun legacyPlainTokenMigratesToEncryptedStore() {
        val plain = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        plain.edit().putString(AppPreferencesImpl.ACCESS_TOKEN, "cipher").commit()
        val legacy = object : SecurePreferences by noLegacy {
            override fun getDecryptedString(encryptedValue: String) =
                if (encryptedValue == "cipher") """{"authKey":"old","refreshKey":"r"}""" else ""
        }
        // Reading through the legacy store decrypts "cipher" to the JSON, yields ApiKey(old, r)
        // and removes the plain entry. A later store with no legacy still returns the token, so it
        // now lives in the encrypted store, and clearAll then wipes it.
        assertEquals(ApiKey("old", "r"), store(legacy).accessToken)
        assertFalse(plain.contains(AppPreferencesImpl.ACCESS_TOKEN))
        assertEquals(ApiKey("old", "r"), store().accessToken)
        assertNull(store().apply { clearAll() }.accessToken)
    }
}
