/*
 * Gives Robolectric's JVM the environment the app's data layer expects, and clears what earlier
 * tests in the same sandbox left behind. prepare runs once the test's Application exists; the
 * Reset plugin runs reset before each Application is created; installKeyStore may run even
 * earlier. The key store and the AES generator share one key map: a key generated for an alias is
 * what a later KeyStore lookup of that alias returns. reset does not clear that map, so keys stay
 * for the whole JVM.
 */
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
    /**
     * Installs the key store first. It then gives the active network the INTERNET and VALIDATED
     * capabilities, so the connectivity check passes.
     */
    fun prepare(context: Context) {
        installKeyStore()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Only the network that is active at this moment gets the capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    /**
     * Process-wide singletons outlive a Robolectric test: a sandbox keeps one class loader for all its tests, while
     * each test has an Application of its own. [Reset] runs this before Robolectric makes a test's Application, so each
     * test finds them as a new process has them.
     */
    fun reset() {
        // Work of an earlier test that reached the main looper after that test ended.
        org.robolectric.shadows.ShadowPausedLooper.resetLoopers()
        // Compose's main-thread dispatcher posts once and waits for that post: gone with an earlier test's looper, it
        // would run nothing again (no recomposition, so a Compose screen or dialog never shows new state).
        val compose = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
        // Reads the Lazy behind AndroidUiDispatcher.Main through its Kotlin delegate field. If
        // Main was never created, there is nothing to reset.
        val main = compose.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (main.isInitialized()) for (posted in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            // The dispatcher is taken from the context's ContinuationInterceptor key. Both
            // "already scheduled" flags are set back to false, so its next dispatch posts again.
            compose.getDeclaredField(posted).apply { isAccessible = true }.setBoolean((main.value as kotlin.coroutines.CoroutineContext)[kotlin.coroutines.ContinuationInterceptor], false)
        // A postValue whose dispatch went with an earlier test's looper would hold back every later one.
        for (live in listOf(app.listeners.LogoutLiveData::class.java, app.listeners.CartLiveData::class.java))
            // Clearing the static instance makes the next access create a new one.
            live.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // AppLocaleManager's use cases are injected once: they resolve again, from the next test's Koin graph.
        for ((name, type) in listOf("getAppLocaleUseCase" to app.usecase.GetAppLocaleUseCase::class.java, "updateAppLocaleUseCase" to app.usecase.SetAppLocaleUseCase::class.java)) {
            // For each property, the lazy delegate gets a new initializer that looks the type up
            // in whatever Koin graph is current. Its value is set back to the uninitialized
            // marker, so the next read runs that initializer again.
            val lazy = app.listeners.AppLocaleManager::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { org.koin.core.context.GlobalContext.get().get<Any>(type.kotlin) })
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }
        // Push listeners of earlier Applications.
        push.kit.PushListenerRegistry.listeners.clear()
        // Both registries are emptied, not just the listeners.
        push.kit.PushListenerRegistry.handlers.clear()
        (com.moengage.firebase.MoEFireBaseHelper::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(com.moengage.firebase.MoEFireBaseHelper.getInstance()) as MutableSet<*>).clear()
        // FileProvider keeps the roots it first resolved (an earlier test's data dir).
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shutDownBranch()
    }

    /** Robolectric's hook before each test's Application, named in META-INF/services. */
    class Reset : org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() = reset()
    }

    /**
     * Branch keeps one instance, bound to the Application that made it (its activity observer, request queue and
     * session): shut down, the next Application's BranchService makes a new one. shutDown nulls the old PrefHelper's
     * editor; the old instance's answers still on their way would then fail (an NPE in a later test's looper), so they
     * keep writing to its own preferences.
     */
    private fun shutDownBranch() {
        // Keeps the old PrefHelper's editor, shuts Branch down, then puts the editor back on that
        // old instance. With no instance yet, only the shutdown runs.
        val old = io.branch.referral.PrefHelper::class.java.getDeclaredField("prefHelper_").apply { isAccessible = true }.get(null)
        val editor = io.branch.referral.PrefHelper::class.java.getDeclaredField("prefsEditor_").apply { isAccessible = true }
        val kept = old?.let { editor.get(it) }
        // shutDown is called reflectively as a static method of Branch.
        org.robolectric.util.ReflectionHelpers.callStaticMethod<Unit>(io.branch.referral.Branch::class.java, "shutDown")
        old?.let { editor.set(it, kept) }
    }

    /**
     * A test that reaches Branch's service calls this first: a fresh Branch is bound to this test's Application through
     * the app's BranchService (its API host from `store.branch.url`), with INTERNET granted as on a device.
     */
    fun freshBranch(context: Context) {
        // The old instance goes first, so initialise below builds a new one bound to this
        // Application.
        shutDownBranch()
        // The context must be the Application itself; anything else fails the cast.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.INTERNET)
        org.koin.core.context.GlobalContext.get().get<app.listeners.BranchService>().initialise()
    }

    /** Callable before the Application exists, e.g. in a @BeforeClass. */
    fun installKeyStore() {
        // The provider is added once per JVM, so repeated calls from prepare and from a
        // @BeforeClass add nothing more.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    /**
     * Shared by every Store and AesGenerator instance and by all tests in the JVM. The
     * synchronized wrapper serializes access from the app's several threads.
     */
    private val keys = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())

    /**
     * JCA creates the two engine classes from these names by reflection, so each one needs a
     * public no-argument constructor.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for Robolectric") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    /**
     * Holds secret-key entries only: no certificates, a creation date of "now" on every call, and
     * no-op store and load. Nothing outlives the shared map.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date = Date()
        /**
         * A key that is not a SecretKey fails the cast here.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The aliases are copied with toList, so later changes to the map do not disturb the
         * enumeration.
         */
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
        /**
         * Parameters that are not a KeyGenParameterSpec fail the cast.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // Naming SunJCE makes the JVM's own AES generator do the work, not this provider's.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // The size comes from the spec when it is positive. A spec size of 256 gives 256; no
            // spec, or a size of 0 or less, also gives 256.
            generator.init(spec?.keySize?.takeIf { it > 0 } ?: 256)
            // The key is stored under the spec's alias, so KeyStore.getKey finds it. Without a
            // spec, the key is returned but never stored.
            return generator.generateKey().also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }
}
