/*
 * Drives the app's ErrorReportHelper, taken from Koin, and records every event Sentry processes so
 * the tests can read the message, tag, level, environment, extras and user that were sent. The
 * second test only asks the same helper which ApiError values it would report, and sends nothing.
 */
package app.listeners

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.ScopesAdapter
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import network.ApiError
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import reporting.ErrorReportHelper

/** The errors the app reports reach Sentry with the signed-in user, and only the reportable ones are sent. */
@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    /**
     * Filled by the processor that reporter() adds. JUnit makes a new instance for each test, so
     * each test sees only its own events.
     */
    private val events = mutableListOf<SentryEvent>()

    /** The app's own reporter, started by the Application; Sentry's events are recorded as the client processes them. */
    private fun reporter(): ErrorReportHelper {
        val helper: ErrorReportHelper = GlobalContext.get().get()
        // The processor hands each event back unchanged, so recording it does not alter what
        // Sentry sends.
        ScopesAdapter.getInstance().options.addEventProcessor(object : EventProcessor {
            override fun process(event: SentryEvent, hint: Hint): SentryEvent {
                events += event
                return event
            }
        })
        return helper
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun errorsReachSentryWithTheUserTitleAndData() {
        val helper = reporter()
        helper.login("42")
        helper.logError("Checkout failed", mapOf("data" to "card declined"), ErrorType.PAYMENT_ERROR)
        helper.logout()
        helper.logError("Refresh failed", mapOf("data" to "401"), ErrorType.NETWORK)

        // The assertions follow the calls directly, so both events must have passed the processor
        // before logError returned. The destructuring then gives payment the first event and
        // network the second.
        assertEquals(2, events.size)
        val (payment, network) = events
        assertEquals("Android::Norberen - Checkout failed", payment.message?.formatted)
        assertEquals("paymentError", payment.getTag("eventType"))
        assertEquals(SentryLevel.ERROR, payment.level)
        assertEquals("production", payment.environment)
        assertEquals("card declined", payment.getExtra("data"))
        assertEquals("42", payment.user?.id)
        assertEquals("network", network.getTag("eventType"))
        // After logout the user is gone (Sentry then names only the installation).
        assertNotEquals("42", network.user?.id)
    }

    @Test
    fun onlyServerAndNetworkErrorsOfTheShopApiWithReportableCodesAreLogged() {
        val helper = reporter()
        fun error(type: Int, code: Int, url: String?) = ApiError(type, code).apply { this.url = url }
        // Built from the HttpUrl the app injects, so the accepted URL is the configured API base
        // plus a path.
        val api = GlobalContext.get().get<HttpUrl>().toString() + "cart"

        // Type 3 with 500 on the API passes, and so does type 2 with no URL at all. Each refused
        // case changes one thing from the first: a 404, type 4 with 105, type 1, and a URL on
        // another host.
        assertTrue(helper.isAllowToLog(error(3, 500, api)))
        assertTrue(helper.isAllowToLog(error(2, 500, null)))
        assertFalse(helper.isAllowToLog(error(3, 404, api)))
        assertFalse(helper.isAllowToLog(error(4, 105, api)))
        assertFalse(helper.isAllowToLog(error(1, 500, api)))
        assertFalse(helper.isAllowToLog(error(3, 500, "https://other.example/cart")))
    }
}
