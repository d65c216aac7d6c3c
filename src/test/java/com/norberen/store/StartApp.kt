/*
 * Runs the app end to end on the local JVM. The companion boots BackendStub and points the base
 * and Branch URLs at it before the test runs. start() builds the first intent, then keeps settling
 * the current activity and building whatever activity it started, until none follows. It then
 * prints the final activity and navigation destination and writes a PNG of its window. Setting the
 * start.link property switches the launch to a deep link opened as a signed-in returning user.
 */
package com.norberen.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.repository2.PreferencesRepository
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.splash.SplashActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The app's start on this machine, run by `./start` (not part of the test run): boots the backend
 * stand-in, launches the launcher SplashActivity in Robolectric, follows the activities it starts,
 * prints the activity and screen it reaches and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val first = launchIntent()
        // An intent carries only a class name, so each activity is loaded by reflection from the
        // intent's component and built with that same intent.
        var activity: Activity = Robolectric.buildActivity(Class.forName(first.component!!.className) as Class<Activity>, first).setup().get()
        // Each pass builds the activity the previous one started; the chain ends when settle
        // returns null.
        while (true) {
            val next = settle(activity) ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        println("App reached: ${activity.javaClass.name}, screen: ${screenOf(activity)}")
        screenshot(activity, File(System.getProperty("start.screenshot", "start-screen.png")))
    }

    /**
     * The launcher's intent; with `--link`, the link as a returning, signed-in user opens it from outside: the activity
     * the manifest gives it starts with it. The Branch stand-in answers a link on the app's link domain with the link's
     * query as its data (as a long Branch link carries it).
     */
    private fun launchIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Without start.link, the launcher intent for SplashActivity is returned at once, with no
        // sign-in, preference or permission setup.
        val link = System.getProperty("start.link")?.let(Uri::parse) ?: return Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity::class.java)
        // Every query parameter becomes a key of the link data, so ?product=12 gives {product=12}.
        // A parameter repeated in the query keeps only its first value, as getQueryParameter
        // returns.
        shop.addBranchLink(link.toString(), link.queryParameterNames.associateWith { link.getQueryParameter(it) })
        SignedIn.signIn(shop)
        // The first-launch flag is cleared through the Koin-provided repository, so the app treats
        // this start as a returning user's.
        SignedIn.call { GlobalContext.get().get<PreferencesRepository>().setAppFirstTimeLaunch(false) }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolution goes through the manifest's intent filters with MATCH_DEFAULT_ONLY, so only
        // activities declaring the DEFAULT category can take the link. If none does, the run stops
        // with an error naming the link.
        val found = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY) ?: error("No activity of the app takes $link")
        return view.setClassName(app, found.activityInfo.name)
    }

    /** Lets the app work (main looper and its background calls) until it starts another activity or goes quiet. */
    private fun settle(activity: Activity): Intent? {
        // Robolectric never reports the window as shown, so animated drawables (the splash gif)
        // would never play: report it, as the system does for a shown app window.
        val root = activity.window.decorView.parent
        // The decor view's parent is the framework's ViewRootImpl, which is outside the public
        // SDK, so dispatchAppVisibility is reached by reflection.
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        var quiet = 0
        // Each round is 100 ms of looper time plus 50 ms of real sleep, so 60 rounds give about 6
        // s and 3 s. The counter never resets, so this is a total limit per activity, not a run of
        // idle rounds.
        while (quiet < 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity consumes the recorded intent, so each started activity is
            // returned once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            // Idling the main looper does not run background threads, so the real sleep gives
            // their work time to post results back.
            Thread.sleep(50)
            quiet++
        }
        return null
    }

    private fun screenOf(activity: Activity): String {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is NavHostFragment } as NavHostFragment? ?: return "-"
        val destination = host.navController.currentDestination ?: return "-"
        // The primary navigation fragment is preferred; failing that, the last child fragment
        // stands for the screen. If neither exists, the class name prints as null.
        val shown = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
        // A destination without a label falls back to its id's resource entry name.
        return "${destination.label ?: activity.resources.getResourceEntryName(destination.id)} (${shown?.javaClass?.simpleName})"
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView.rootView
        // A view not yet laid out has zero width or height, and createBitmap rejects zero, so each
        // side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun bootBackend() {
            // The key store goes in before any Application is created, because the app's encrypted
            // preferences need it while starting.
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // Both URLs are set in @BeforeClass, ahead of the Application that Robolectric creates
            // for the test. The Branch URL points at the server's HTTPS endpoint.
            System.setProperty("store.base.url", shop.url())
            System.setProperty("store.branch.url", shop.httpsUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopAll() {
            // Koin is global and outlives the test, so its context is stopped along with the
            // backend when the class ends.
            stopKoin()
            shop.stop()
        }
    }
}
