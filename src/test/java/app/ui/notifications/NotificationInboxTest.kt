package app.ui.notifications

import app.model2.getTitle
import app.model2.isClicked
import app.repository2.NotificationRepository
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J39: stored pushes are listed, a click marks one read, a swipe deletes one and the toolbar deletes all. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    companion object {
        @BeforeClass @JvmStatic fun keys() = RobolectricHost.installKeyStore()
    }

    @Test
    fun listMarkDeleteOneAndDeleteAll() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        runBlocking {
            val store = koin.get<NotificationRepository>()
            store.insertNotification("Offer", "Half price", 1_000L, "promotion", "norberen://plp?id=3", 11L)
            store.insertNotification("Order", "On its way", 2_000L, "order", "", 12L)
        }
        val inbox = koin.get<NotificationViewModel>()
        val state = { inbox.notificationState.value }

        inbox.getNotifications()
        waitUntil("listed") { !state().loading && state().notifications.count { it.getTitle() in setOf("Offer", "Order") } == 2 }
        val offer = state().notifications.first { it.getTitle() == "Offer" }
        inbox.setNotificationClicked(offer)
        waitUntil("marked read") { state().notifications.first { it.getTitle() == "Offer" }.isClicked() }

        val count = state().notifications.size
        inbox.deleteNotification(offer)
        waitUntil("one deleted") { state().notifications.size == count - 1 }
        assertTrue(state().notifications.none { it.getTitle() == "Offer" })

        inbox.deleteAllNotifications()
        waitUntil("all deleted") { state().notifications.isEmpty() }
        inbox.getNotifications()
        waitUntil("reloaded") { !state().loading }
        assertEquals(0, state().notifications.size)
    }
}
