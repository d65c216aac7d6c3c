/*
 * Signs a user in against a BackendStub, places an order and sets its status, then opens
 * MainActivity and drives the OrderRatingBottomSheetFragment it shows: stars, first reason row,
 * send. rate() checks that the POST reached the backend and returns the activity, so each test can
 * inspect the next activity it started.
 */
package app.tracking

import android.view.View
import android.widget.RatingBar
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A delivered order that needs a rating brings up the rating sheet on the main screen; 4+ stars lead to the store review. */
@RunWith(RobolectricTestRunner::class)
class OrderRatingTest {

    @After
    fun tearDown() = stopKoin()

    private fun rate(stars: Float): Pair<MainActivity, String> {
        SignedIn.signIn(shop)
        val order = SignedIn.placeOrder(901, 3f, 22).order
        // The status is changed before MainActivity is built, so the screen finds the order
        // already in that state.
        shop.setOrderStatus(order.hashedId, 4)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = SignedIn.await<OrderRatingBottomSheetFragment>(activity).requireView()
        sheet.findViewById<RatingBar>(R.id.ratingBar)!!.rating = stars
        // Selecting the first row is part of the send path both tests share.
        SignedIn.clickable(SignedIn.row(sheet.findViewById(R.id.rating_recycler)!!, 0)).performClick()
        sheet.findViewById<View>(R.id.btnSendRating)!!.performClick()
        // The sheet leaving the screen marks the send as finished, and the request log is read
        // only after that.
        SignedIn.waitUntil("rating sent") { SignedIn.shown(activity) !is OrderRatingBottomSheetFragment }
        assertTrue(shop.requests().contains("POST v3/orders/${order.hashedId}/ratings"))
        return activity to order.hashedId
    }

    @Test
    fun highRatingIsSentAndLeadsToTheStoreReview() {
        val (activity, _) = rate(5f)
        // Without Google Play services (as here) the app asks AppGallery, the HMS stand-in's store, for the review.
        SignedIn.waitUntil("store review") { shadowOf(activity).peekNextStartedActivity()?.action == REVIEW }
    }

    @Test
    fun lowRatingIsSentWithoutTheStoreReview() {
        val (activity, _) = rate(3f)
        // Waits 2 s on a check that never holds and discards the timeout. This only gives a review
        // launch time to happen before the assertion.
        runCatching { SignedIn.waitUntil("settled", 2_000) { false } }
        assertNotEquals(REVIEW, shadowOf(activity).peekNextStartedActivity()?.action)
    }

    companion object {
        private lateinit var shop: BackendStub
        private const val REVIEW = "com.huawei.appmarket.intent.action.guidecomment"

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // Set once, before any test builds the app. The POST check in rate() shows the app's
            // requests then reach shop.
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
