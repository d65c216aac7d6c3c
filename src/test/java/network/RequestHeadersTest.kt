/*
 * Checks the headers the app's HTTP client adds to calls to the stub backend, and that calls to
 * another host get none of them. The stub records request lines and headers in the same order, so
 * an index found in requests() picks that call's headers. Each test signs in against the shared
 * stub first.
 */
package network

import app.repository2.AccountService
import com.norberen.store.R
import com.norberen.store.model.repositories.UserApi
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.home.MainActivity
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The headers RequestHeaderInterceptor puts on the app's calls, seen by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestHeadersTest {
    companion object {
        lateinit var shop: BackendStub

        @BeforeClass @JvmStatic fun start() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic fun stop() = shop.stop()
    }

    /**
     * Reads the stored keys through AccountService; the cast fails the test if none are stored.
     */
    private fun key() = (runBlocking { GlobalContext.get().get<AccountService>().getApiKey() } as Result2.Success).data

    @Test
    fun everyCallOfSignInAndHomeCarriesTheAppHeadersAndTheUsersToken() {
        SignedIn.signIn(shop)
        // Every request after this count was made with a signed-in session.
        val signedIn = shop.requests().size
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Waits for home and for more than three further requests, so home's own calls are
            // recorded; finally settles the stub and destroys the activity even when the wait
            // fails.
            waitUntil("home") { SignedIn.navHost(home.get()).navController.currentDestination?.id == R.id.homeFragment && shop.requests().size > signedIn + 3 }
        } finally { SignedIn.settle(shop); home.pause().stop().destroy() }

        val all = shop.requestHeaders()
        for (h in all) {
            // These fixed values must be on every request, the sign-in ones included.
            assertEquals(listOf("StoreApp", "2023-12-01", "en"), listOf(h.getFirst("X-Panda-Source"), h.getFirst("api-version"), h.getFirst("X-Language")))
            assertTrue(h.getFirst("X-PandaClick-Agent")!!.isNotEmpty() && h.getFirst("X-Session-Id")!!.isNotEmpty())
        }
        // Only requests after sign-in must carry the current bearer key.
        for (h in all.drop(signedIn)) assertEquals(key().bearerKey, h.getFirst("Authorization"))
    }

    @Test
    fun theRefreshCallCarriesTheRefreshKeyInsteadOfTheToken() {
        SignedIn.signIn(shop)
        val before = key()
        // Expired tokens make the next user-details call go through a token refresh first; a
        // Success shows that the refresh and the retry worked.
        shop.expireTokens()
        assertTrue(GlobalContext.get().get<UserApi>().getUserDetails().get() is Result2.Success)
        val refresh: Headers = shop.requestHeaders()[shop.requests().indexOf("GET v3/users/token/refresh")]
        // The refresh call carries the refresh key taken before expiry and no Authorization
        // header.
        assertEquals(before.refreshKey, refresh.getFirst("X-Refresh-Key"))
        assertNull(refresh.getFirst("Authorization"))
    }

    @Test
    fun callsToOtherHostsGetNoneOfThem() {
        SignedIn.signIn(shop)
        var seen: Headers? = null
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> seen = ex.requestHeaders; ex.sendResponseHeaders(204, -1); ex.close() }
            start()
        }
        try {
            SignedIn.call { GlobalContext.get().get<OkHttpClient>().newCall(Request.Builder().url("http://127.0.0.1:${other.address.port}/banner").build()).execute().close() }
        } finally { other.stop(0) }
        assertEquals(listOf(null, null, null), listOf("Authorization", "X-Panda-Source", "X-Session-Id").map { seen!!.getFirst(it) })
    }
}
