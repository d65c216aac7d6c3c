/*
 * Two Robolectric tests run the app's UserApi against one BackendStub that the whole class shares,
 * and that stub's url goes into the store.base.url property before any test runs. Each test logs
 * in, then calls expireTokens so that the stored auth key is answered with 401. It then calls
 * getUserDetails and checks what the authenticator did. Each test stops Koin in finally, whether
 * it passed or failed.
 */
package network

import app.listeners.LogoutLiveData
import app.repository2.AccountService
import app.repository3.UserSessionRepository
import com.norberen.store.model.repositories.UserApi
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.AuthStore

/**
 * AppAuthenticator on a 401: a current key is refreshed with X-Refresh-Key and the call retried;
 * a refused refresh logs the user out. Runs through the app's own Koin graph (PandaClickApplication).
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    companion object {
        /**
         * The stub is built as the companion object loads, before pointAtStub runs, so shop.url()
         * already has a port by then.
         */
        private val shop = BackendStub.start()

        @JvmStatic @BeforeClass
        fun pointAtStub() { System.setProperty("store.base.url", shop.url()) }

        @JvmStatic @AfterClass
        fun stopStub() = shop.stop()
    }

    private fun <T : Any> get(type: Class<T>): T = GlobalContext.get().get(type.kotlin)

    private fun logIn(): AccountService {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val account = get(AccountService::class.java)
        assertTrue(runBlocking { account.login("sara@example.com", "Test@1234", "push-id") } is Result2.Success)
        return account
    }

    @Test
    fun expiredKeyIsRefreshedAndTheCallRetried() {
        try {
            val account = logIn()
            val before = (runBlocking { account.getApiKey() } as Result2.Success).data
            shop.expireTokens()
            assertTrue(get(UserApi::class.java).getUserDetails().get() is Result2.Success)
            val after = (runBlocking { account.getApiKey() } as Result2.Success).data
            // A changed authKey shows that the 401 led to a refresh and that the new key was
            // stored.
            assertNotEquals(before.authKey, after.authKey)
            // requests() holds "METHOD path" strings with no leading slash, so contains matches
            // the refresh path.
            assertTrue(shop.requests().any { it.contains("v3/users/token/refresh") })
        } finally { stopKoin() }
    }

    @Test
    fun refusedRefreshLogsOut() {
        try {
            val account = logIn()
            var loggedOut = false
            LogoutLiveData.get().observeForever { loggedOut = true }
            shop.expireTokens()
            // The stub never issued this refresh key, so its refresh endpoint answers 401 for it.
            val bad = (runBlocking { account.getApiKey() } as Result2.Success).data.copy(refreshKey = "unknown")
            runBlocking { get(AuthStore::class.java).setApiKey(bad); get(UserSessionRepository::class.java).setApiKey(bad) }
            assertTrue(get(UserApi::class.java).getUserDetails().get() is Result2.Failure)
            // observeForever callbacks run on the main thread, and Robolectric keeps that thread's
            // looper paused until it is idled, so loggedOut can only turn true after this call.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(loggedOut)
        } finally { stopKoin() }
    }
}
