/*
 * Launches SplashActivity and each host activity directly under Robolectric, with its own helpers
 * rather than FlowTest's. One backend serves the whole class, and its URL is passed through a
 * system property. Each test prepares the host, sets up its state, and stops Koin afterwards, so
 * the next test's Application starts a new graph. routeFromSplash returns the intent the splash
 * started. reachStart builds the target activity from that intent and waits for its navigation
 * controller's current destination. waitFor advances the looper clock 50 ms per round.
 */
package com.norberen.store.ui.activities

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.repository2.PreferencesRepository
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import com.norberen.store.ui.base.BaseActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start-up routing from the launcher, and each activity host reaching its start destination,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShellActivitiesTest {
    companion object {
        /**
         * Set once in startShop and shared by every test in the class.
         */
        private lateinit var shop: BackendStub

        // Started before any test's Application, whose Koin graph reads store.base.url.
        @BeforeClass @JvmStatic
        fun startShop() {
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic
        fun stopShop() = shop.stop()
    }

    @Before
    fun setUp() = RobolectricHost.prepare(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // Without stopKoin, the next test's Application could not start its own Koin graph.
        stopKoin()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The condition is checked before each round. The test fails only if the deadline has
            // passed while the condition is still false.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Time moves on too, so frames (layout, Glide's size check) and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Launches the splash and returns the activity intent it routes to. */
    private fun routeFromSplash(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Robolectric's window manager never reports the window as visible (ViewRootImpl keeps
        // mAppVisible false), so animated drawables such as the splash gif never play; report it,
        // as the system does for a shown app window.
        val root = splash.window.decorView.parent
        // Calls dispatchAppVisibility reflectively on the decor view's parent, the view root.
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        var next: Intent? = null
        // nextStartedActivity takes the intent off the shadow's queue, so polling continues until
        // the splash starts something.
        waitFor("the splash to route") { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    private fun <T : BaseActivity> reachStart(cls: Class<T>, intent: Intent, destination: Int) {
        // setClass replaces the intent's component, so even a bare Intent() starts the requested
        // class.
        val activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
        waitFor("${cls.simpleName} to reach its start destination") {
            // The controller may be null before the nav host is ready; in that case the wait
            // simply continues.
            activity.getNavigationController()?.currentDestination?.id == destination
        }
    }

    /** Runs app code that may post to the main thread on a worker, idling the main looper meanwhile. */
    private fun <T> offMain(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>>()
        // A plain thread runs block. Its outcome is captured as a Result and rethrown on the test
        // thread by getOrThrow.
        Thread { result.set(runCatching { runBlocking { block() } }) }.start()
        waitFor("background work") { result.get() != null }
        return result.get().getOrThrow()
    }

    private fun notFirstLaunch() = offMain {
        GlobalContext.get().get<PreferencesRepository>().setAppFirstTimeLaunch(false)
    }

    @Test
    fun firstLaunchOpensTheOnboardingTour() {
        val next = routeFromSplash()
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        reachStart(AuthActivity::class.java, next, R.id.tourFragment)
    }

    @Test
    fun loggedOutOpensTheLandingAndForwardsTheNotification() {
        notFirstLaunch()
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("notification_id", 42L)
        val next = routeFromSplash(launch)
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        // The notification extra is forwarded to AuthActivity's intent.
        assertEquals(42L, next.getLongExtra("notification_id", 0))
        reachStart(AuthActivity::class.java, next, R.id.landingFragment)
    }

    @Test
    fun loggedInOpensMainAtHome() {
        notFirstLaunch()
        // The tour flag is cleared before signing in, so the route is decided by the signed-in
        // state alone.
        SignedIn.signIn(shop)
        val next = routeFromSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        reachStart(MainActivity::class.java, next, R.id.homeFragment)
    }

    @Test
    fun addressesHostOpensTheAddressList() {
        // An empty intent is enough; reachStart supplies the component.
        reachStart(AddressesActivity::class.java, Intent(), R.id.myAddressesFragment)
    }

    @Test
    fun scanAndGoHostOpensTheWelcome() {
        val intent = FendeMexActivity.newInstance(RuntimeEnvironment.getApplication(), null, true)
        reachStart(FendeMexActivity::class.java, intent, R.id.fendeMexWelcomeFragment)
    }
}
