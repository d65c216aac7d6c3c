package com.norberen.store.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * What Robolectric's host lacks for the app's data layer: a validated network (the app's
 * SystemConnectivityChecker wants INTERNET and VALIDATED) and the "AndroidKeyStore" provider that
 * MasterKey and EncryptedSharedPreferences use, plus the device's ANDROID_ID. Tests and the start command call [prepare].
 */
object RobolectricHost {
    fun prepare(context: Context) {
        installKeyStore()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    /**
     * Branch keeps one instance per process, bound to the first Application (its activity observer, request queue and
     * session); each Robolectric test has its own Application. A test that shares links calls this first: the old
     * instance goes offline and its last answers land, then a fresh Branch is bound to this test's Application through
     * the app's BranchService, with INTERNET granted as on a device. The test denies INTERNET again when it ends.
     */
    fun freshBranch(context: Context) {
        io.branch.referral.Branch.getInstance()?.let { shadowOf(it.applicationContext as android.app.Application).denyPermissions(android.Manifest.permission.INTERNET) }
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // shutDown nulls the old PrefHelper's editor; the old instance's answers still on their way would then fail
        // (an NPE in a later test's looper), so they keep writing to its own preferences.
        val old = io.branch.referral.PrefHelper.getInstance(context)
        val editor = io.branch.referral.PrefHelper::class.java.getDeclaredField("prefsEditor_").apply { isAccessible = true }
        val kept = editor.get(old)
        org.robolectric.util.ReflectionHelpers.callStaticMethod<Unit>(io.branch.referral.Branch::class.java, "shutDown")
        editor.set(old, kept)
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.INTERNET)
        org.koin.core.context.GlobalContext.get().get<app.listeners.BranchService>().initialise()
    }

    /** Callable before the Application exists, e.g. in a @BeforeClass. */
    fun installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    private val keys = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())

    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for Robolectric") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(spec?.keySize?.takeIf { it > 0 } ?: 256)
            return generator.generateKey().also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }
}
