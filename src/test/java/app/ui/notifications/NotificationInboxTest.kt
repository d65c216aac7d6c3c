/*
 * Runs the app against a BackendStub and works the notification inbox two ways. The first test
 * navigates MainActivity to NotificationInboxFragment and searches its Compose semantics for the
 * empty-state tag. The second seeds NotificationRepository plus one MoEngage campaign payload,
 * then calls NotificationViewModel directly and reads notificationState after each action. Every
 * step polls with waitUntil, because the state changes after the call returns.
 */
package app.ui.notifications

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model2.getAction
import app.model2.getTitle
import app.navigation.AppNavDirections
import app.model2.isClicked
import app.repository2.NotificationRepository
import com.norberen.store.stub.BackendStub
import com.moengage.firebase.MoEFireBaseHelper
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.home.HomeMainFragment
import com.norberen.store.ui.fragments.notifications.NotificationInboxFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stored pushes and campaign pushes (with their links) are listed, a click marks one read, a swipe deletes one and the toolbar deletes all; an empty inbox says so. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    companion object {
        private lateinit var shop: BackendStub

        @BeforeClass @JvmStatic
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // Set before any test's Application starts, so each app built here is pointed at shop.
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic
        fun stop() = shop.stop()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Flattens a semantics tree depth-first, root first, so a tag anywhere below the root can be
     * found.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun anEmptyInboxShowsItsEmptyScreen() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { SignedIn.shown(activity) is HomeMainFragment }
        SignedIn.navHost(activity).navController.navigate(AppNavDirections.actionToNotificationInboxFragment())
        val inbox = SignedIn.await<NotificationInboxFragment>(activity).requireView()
        waitUntil("the empty screen") {
            SignedIn.frames()
            SignedIn.find(inbox) { it is ViewRootForTest }.map { it as ViewRootForTest }.any { root ->
                root.view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                root.view.layout(0, 0, 1080, 2000)
                nodes(root.semanticsOwner.rootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.TestTag) == "emptyStateScreen" }
            }
        }
    }

    @Test
    fun listMarkDeleteOneAndDeleteAll() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        runBlocking {
            val store = koin.get<NotificationRepository>()
            // Two stored pushes with distinct titles, so each can later be picked out of the list
            // by title.
            store.insertNotification("Offer", "Half price", 1_000L, "promotion", "norberen://plp?id=3", 11L)
            store.insertNotification("Order", "On its way", 2_000L, "order", "", 12L)
        }
        // A payload marked as coming from moengage, with a campaign id, title, alert and web URL.
        // Once listed, it shows up as the Campaign entry.
        MoEFireBaseHelper.getInstance().passPushPayload(RuntimeEnvironment.getApplication(), mapOf("push_from" to "moengage",
            "gcm_campaign_id" to "c1", "gcm_title" to "Campaign", "gcm_alert" to "New offers", "gcm_webUrl" to "norberen://plp?deal=1"))
        val inbox = koin.get<NotificationViewModel>()
        val state = { inbox.notificationState.value }

        inbox.getNotifications()
        // Counting only the three known titles allows other entries in the list. Loading must also
        // be over, so a half-filled list is not taken as done.
        waitUntil("listed") { !state().loading && state().notifications.count { it.getTitle() in setOf("Offer", "Order", "Campaign") } == 3 }
        // A campaign push opens at its link.
        assertEquals("norberen://plp?deal=1", state().notifications.first { it.getTitle() == "Campaign" }.getAction())
        val offer = state().notifications.first { it.getTitle() == "Offer" }
        inbox.setNotificationClicked(offer)
        waitUntil("marked read") { state().notifications.first { it.getTitle() == "Offer" }.isClicked() }

        // The size before deleting, so the check expects exactly one fewer rather than any shrink.
        val count = state().notifications.size
        inbox.deleteNotification(offer)
        waitUntil("one deleted") { state().notifications.size == count - 1 }
        assertTrue(state().notifications.none { it.getTitle() == "Offer" })

        inbox.deleteAllNotifications()
        waitUntil("all deleted") { state().notifications.isEmpty() }
        // Reloading after delete-all shows the empty list comes from storage too, not only from
        // the in-memory state.
        inbox.getNotifications()
        waitUntil("reloaded") { !state().loading }
        assertEquals(0, state().notifications.size)
    }
}
