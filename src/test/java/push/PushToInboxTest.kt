package push

import android.app.NotificationManager
import app.model2.getAction
import app.model2.getTitle
import app.repository2.NotificationRepository
import com.huawei.hms.push.RemoteMessage
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import kotlinx.coroutines.runBlocking
import network.Result2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.kit.PushListenerRegistry

/** A signed-in user's push with a link is shown, saved to the inbox, and its tap opens the app at that link. */
@RunWith(RobolectricTestRunner::class)
class PushToInboxTest {
    companion object {
        lateinit var shop: BackendStub

        @BeforeClass @JvmStatic fun start() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic fun stop() = shop.stop()
    }

    @Test
    fun aLinkPushIsSavedAndOpensTheAppAtItsLink() {
        SignedIn.signIn(shop)
        val app = RuntimeEnvironment.getApplication()
        PushListenerRegistry.listeners.last().onPushReceived(
            RemoteMessage(mapOf("title" to "Weekend deals", "body" to "Up to 50%", "type" to "external_link", "url" to "https://shop.test/deals"))
        )
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("shown") { manager.allNotifications.isNotEmpty() }
        val inbox = GlobalContext.get().get<NotificationRepository>()
        // This is a lambda, not a value: every call reads the inbox again and keeps only this
        // push's entries. That lets waitUntil poll it and lets the assert below see the latest
        // state.
        val saved = { (runBlocking { inbox.getAllNotifications() } as Result2.Success).data.filter { it.getTitle() == "Weekend deals" } }
        waitUntil("saved") { saved().isNotEmpty() }

        val link = saved().single().getAction()!!
        assertTrue(link, link.startsWith("norberen://external_link") && link.contains("shop.test"))
        val opened = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        // The opening intent may carry the link as its data or as a "url" extra; either way it
        // must equal the saved action.
        assertEquals(link, opened.dataString ?: opened.getStringExtra("url"))
    }
}
