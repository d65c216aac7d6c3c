/*
 * Robolectric tests hand an HMS RemoteMessage built from a plain map to the last listener in
 * PushListenerRegistry, then read back what the shadow NotificationManager holds. receive polls
 * because the notification is not yet posted when onPushReceived returns. Each of up to 30 rounds
 * idles the main looper and returns as soon as any notification exists; otherwise it sleeps 100
 * ms, so the wait is about 3 s at most. Koin is stopped after every test.
 */
package push

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.huawei.hms.push.RemoteMessage
import com.norberen.store.testing.RobolectricHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.kit.PushListenerRegistry

/** A push that reaches the handler the app registered is shown on the channel of its type. */
@RunWith(RobolectricTestRunner::class)
class PushMessageHandlerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun receive(data: Map<String, String>): List<Notification> {
        val app = RuntimeEnvironment.getApplication()
        RobolectricHost.prepare(app)
        // The handler MoEngageManager.initialize registered when the Application started (the HMS path here).
        PushListenerRegistry.listeners.last().onPushReceived(RemoteMessage(data))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The handler reads the app state off the main thread before it posts the notification.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manager.allNotifications.isNotEmpty()) return manager.allNotifications
            Thread.sleep(100)
        }
        // This line is reached only when 30 rounds found nothing, so the empty-push test always
        // takes the full wait before it passes.
        return manager.allNotifications
    }

    @Test
    fun anOrderPushIsShownOnTheOrdersChannel() {
        val shown = receive(mapOf("title" to "Order on its way", "body" to "Arrives at 5", "type" to "order", "id" to "7"))

        val notification = shown.single()
        // The channel follows the "type" in the data, here "order".
        assertEquals("Orders", notification.channelId)
        assertEquals("Order on its way", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Arrives at 5", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun anEmptyPushShowsNothing() {
        assertTrue(receive(emptyMap()).isEmpty())
    }
}
