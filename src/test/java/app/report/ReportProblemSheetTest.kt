/*
 * Shows ReportProblemSheetFragment over a bare FragmentActivity and waits for the screenshot it
 * writes under the cache directory. It then sends a report through the ReportProblemViewModel in
 * Koin and inspects the Sentry event and hint the processor captured.
 */
package app.report

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn.waitUntil
import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.ScopesAdapter
import io.sentry.SentryEvent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The report sheet saves the screen under it, and the comment goes out with that screenshot attached. */
@RunWith(RobolectricTestRunner::class)
class ReportProblemSheetTest {
    companion object {
        /**
         * Runs once, before the class's only test builds its activity.
         */
        @BeforeClass @JvmStatic fun keys() = RobolectricHost.installKeyStore()
    }

    @Test
    fun theCommentIsSentWithTheScreenshot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RobolectricHost.prepare(activity.application)
        val sent = mutableListOf<Pair<SentryEvent, Hint>>()
        ScopesAdapter.getInstance().options.addEventProcessor(object : EventProcessor {
            // Keeps each event together with its hint, because the attachment travels on the hint,
            // not the event. The event itself is returned unchanged.
            override fun process(event: SentryEvent, hint: Hint) = event.also { sent += it to hint }
        })

        ReportProblemSheetFragment().show(activity.supportFragmentManager, "report")
        // Idling the main looper lets the fragment transaction run, so the sheet is created and
        // can save the screen.
        shadowOf(Looper.getMainLooper()).idle()
        val folder = File(activity.cacheDir, "error_report_screen_attachment")
        // single() also demands exactly one file in the folder, so a leftover or second screenshot
        // cannot pass this check.
        waitUntil("screenshot saved") { folder.listFiles()!!.single().length() > 0 }
        val screenshot = folder.listFiles()!!.single()

        GlobalContext.get().get<ReportProblemViewModel>().sendReport("Prices look wrong", screenshot.absolutePath)
        waitUntil("report sent") { sent.isNotEmpty() }
        val (event, hint) = sent.single()
        assertEquals("reportProblem", event.getTag("eventType"))
        assertEquals("Prices look wrong", event.getExtra("message"))
        assertEquals(screenshot.name, hint.attachments.single().filename)
    }
}
