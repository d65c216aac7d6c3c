/*
 * Takes the AnalyticsTracker from the running Koin context. For each tracker call, it checks the
 * event name and attributes recorded in MoEAnalyticsHelper.events.
 */
package app.analytics2

import com.moengage.core.analytics.MoEAnalyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What the app tracks reaches the MoEngage stand-in under the event's name, with its properties. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReporterTest {

    /**
     * Stops Koin and empties the shared event list, so recorded events do not carry over to the
     * next test.
     */
    @After
    fun tearDown() {
        stopKoin()
        MoEAnalyticsHelper.events.clear()
    }

    @Test
    fun eventsReachMoEngageWithTheirProperties() {
        val tracker: AnalyticsTracker = GlobalContext.get().get()
        // Cleared just before the calls, so only this test's events are compared.
        MoEAnalyticsHelper.events.clear()

        tracker.trackCancelOrder("h-77")
        tracker.trackCartTotalAmount(12.5)

        // Order is checked as well: the cancel-order event comes first, then the cart amount,
        // matching the call order.
        assertEquals(listOf("order_canceled", "total_amount"), MoEAnalyticsHelper.events.map { it.first })
        // Each event's attributes must equal exactly one pair. For example,
        // trackCartTotalAmount(12.5) records amountInSAR as the Double 12.5.
        assertEquals(mapOf("order_id" to "h-77"), MoEAnalyticsHelper.events[0].second.attributes)
        assertEquals(mapOf("amountInSAR" to 12.5), MoEAnalyticsHelper.events[1].second.attributes)
    }

    @Test
    fun applyingSubstitutesReachesMoEngageUnderItsOwnName() {
        val tracker: AnalyticsTracker = GlobalContext.get().get()
        MoEAnalyticsHelper.events.clear()

        tracker.trackApplySubstitute()

        // The whole list is compared, so any extra event from trackApplySubstitute fails the test.
        assertEquals(listOf("apply_substitutes"), MoEAnalyticsHelper.events.map { it.first })
    }
}
