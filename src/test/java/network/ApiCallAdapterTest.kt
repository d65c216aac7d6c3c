/*
 * Tests how ApiCallAdapterFactory turns HTTP replies into Result2 values, through a real Retrofit
 * AddressesApi and AddressRepositoryImpl.deleteAddress. A local HttpServer answers every path with
 * whatever status and body the current test put into reply. Connectivity comes from a shadowed
 * ConnectivityManager that setUp marks as validated. Errors are reported to a reporter that does
 * nothing.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.AddressRepositoryImpl
import app.error.SystemConnectivityChecker
import app.listeners.ErrorType
import com.norberen.store.model.repositories.AddressesApi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import reporting.ErrorReportHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/** The envelope and error rules of ApiCallAdapter, seen through the app's own Retrofit service. */
@RunWith(RobolectricTestRunner::class)
class ApiCallAdapterTest {
    private lateinit var server: HttpServer
    /**
     * Read by the server handler when each request arrives, so setting it just before a call
     * decides that call's reply.
     */
    private var reply: Pair<Int, String> = 200 to "{}"
    /**
     * Counts requests that reached the server, which lets the offline test prove that nothing was
     * sent.
     */
    private var hits = 0

    @Before
    fun setUp() {
        // Port 0 picks a free port; service() reads it back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            hits++
            val bytes = reply.second.toByteArray()
            // A length of -1 tells HttpServer there is no body, so an empty reply sends only the
            // status.
            ex.sendResponseHeaders(reply.first, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        // Every test starts online with a validated network; the offline test downgrades it
        // afterwards.
        online(true)
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * INTERNET is always set and VALIDATED only when asked, on the active network of the shadowed
     * ConnectivityManager that SystemConnectivityChecker reads.
     */
    private fun online(validated: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Reports nothing and allows no logging, so error handling runs without side effects.
     */
    private val reporter = object : ErrorReportHelper {
        override fun init(context: Context) {}
        override fun printLog(msg: String?) {}
        override fun logError(tag: String, data: Map<String, Any?>, errorType: ErrorType, attachment: String?) {}
        override fun logout() {}
        override fun login(userId: String) {}
        override fun isAllowToLog(apiError: ApiError) = false
        override fun captureException(ex: Exception) {}
        override fun isAllowedUrl(url: String?) = false
    }

    /**
     * Built anew per call with Dispatchers.Unconfined, so the adapter's work runs inside the
     * caller's runBlocking.
     */
    private fun service(): AddressesApi = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ApiCallAdapterFactory(SystemConnectivityChecker(RuntimeEnvironment.getApplication()), reporter, Dispatchers.Unconfined))
        .build().create(AddressesApi::class.java)

    private fun delete(code: Int, body: String): Result2<Unit> {
        reply = code to body
        return runBlocking { AddressRepositoryImpl(service(), Dispatchers.Unconfined).deleteAddress("7") }
    }

    /**
     * Throws ClassCastException when the result is a Success.
     */
    private fun error(result: Result2<*>) = (result as Result2.Failure).apiError

    @Test
    fun successFlagPassesAndServerMessageBecomesType2() {
        assertTrue(delete(200, """{"success":true,"status":true}""") is Result2.Success)
        val e = error(delete(200, """{"success":false,"message":"Address in use"}"""))
        assertEquals(2, e.errorType)
        assertEquals("Address in use", e.errorMessage)
        assertEquals(4, error(delete(200, """{"success":false}""")).errorType)
    }

    @Test
    fun errorBodiesMapToTheirTypes() {
        error(delete(422, """{"error":"Wrong password"}""")).let { assertEquals(2 to "Wrong password", it.errorType to it.errorMessage) }
        error(delete(400, """{"error":{"code":610,"message":"Invalid code"}}""")).let { assertEquals(2 to 610, it.errorType to it.errorCode) }
        assertEquals(4, error(delete(404, """{"detail":"gone"}""")).errorType)
        error(delete(502, "{}")).let { assertEquals(3 to 502, it.errorType to it.errorCode) }
        assertEquals(3, error(delete(401, "")).errorType)
        assertTrue(delete(204, "") is Result2.Failure)
    }

    @Test
    fun unvalidatedNetworkIsOfflineAndSendsNothing() {
        online(false)
        assertEquals(5, error(delete(200, """{"success":true}""")).errorType)
        assertEquals(0, hits)
    }
}
