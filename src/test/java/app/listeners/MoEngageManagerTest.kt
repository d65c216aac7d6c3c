/*
 * Feeds pairs of saved version and current build to the EngagementTracker from Koin, then reads
 * back the status MoEngage's analytics helper last recorded.
 */
package app.listeners

import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app status MoEngage hears: a saved version of 0 is an install, a newer build an update, anything else nothing. */
@RunWith(RobolectricTestRunner::class)
class MoEngageManagerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun installThenUpdateAndNothingForTheSameOrAnOlderBuild() {
        val tracker: EngagementTracker = GlobalContext.get().get()

        tracker.setAppStatus(0, 12)
        assertEquals(AppStatus.INSTALL, MoEAnalyticsHelper.appStatus)
        // Saved 12 and saved 13 against build 12 change nothing, so the status stays INSTALL. Only
        // saved 11 against build 12 turns it into UPDATE.
        tracker.setAppStatus(12, 12)
        tracker.setAppStatus(13, 12)
        assertEquals(AppStatus.INSTALL, MoEAnalyticsHelper.appStatus)
        tracker.setAppStatus(11, 12)
        assertEquals(AppStatus.UPDATE, MoEAnalyticsHelper.appStatus)
    }
}
