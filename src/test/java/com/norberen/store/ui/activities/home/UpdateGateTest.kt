/*
 * Checks how MainActivity reacts to the app_update and app_maintenance configs served by `shop`. A
 * forced update or maintenance replaces the shell with a full screen and hides the bottom bar; an
 * optional update adds a closable banner on home. The update config carries two version codes,
 * which are compared against the installed code read from PreferencesRepository. The last test
 * checks that comparison directly through getAppUpdate. Each test starts from the `defaults` (no
 * update, no maintenance) and may override them before MainActivity is built.
 */
package com.norberen.store.ui.activities.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.UpdateStatus
import app.repository2.PreferencesRepository
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import network.Result2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The update and maintenance gate MainActivity runs against the stand-in's configs. */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest {

    @Before
    fun defaults() {
        RobolectricHost.prepare(org.robolectric.RuntimeEnvironment.getApplication())
        // Zero for both codes yields NoUpdate, as the last test's final case shows, so only tests
        // that raise the codes see a gate.
        shop.setConfig("app_update", version(0, 0))
        shop.setConfig("app_maintenance", mapOf("enabled" to false))
    }

    @After
    fun tearDown() {
        SignedIn.settle(shop)
        stopKoin()
    }

    /**
     * Builds the nested config body. For example, version(5, 6) gives
     * {version={force_version_code=5, live_version_code=6}}.
     */
    private fun version(force: Int, live: Int) = mapOf("version" to mapOf("force_version_code" to force, "live_version_code" to live))

    /**
     * Reads the installed code from the Koin-provided PreferencesRepository, so every comparison
     * uses the value the app itself reports.
     */
    private fun installed() = SignedIn.call { GlobalContext.get().get<PreferencesRepository>().getAppVersionCode() }

    /**
     * Returns only after the destination shows, so a test can read that screen's views right away.
     */
    private fun start(destination: Int): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { c ->
            SignedIn.waitUntil(c.get().resources.getResourceEntryName(destination)) { c.get().getNavigationController().currentDestination?.id == destination }
        }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun forcedUpdateOpensTheUpdateScreenAndBlocksTheRest() {
        SignedIn.signIn(shop)
        // The force code is one above the installed code, so the update is forced whatever the
        // live code is.
        shop.setConfig("app_update", version(installed() + 1, installed() + 1))
        val controller = start(R.id.forceUpdateFragment)
        val activity = controller.get()
        val screen = SignedIn.shown(activity)!!.requireView()
        assertEquals("A new version is available", text(screen, R.id.tvTitle))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView)!!.visibility)

        // A link arriving meanwhile is dropped.
        controller.newIntent(Intent().putExtra("url", "norberen://cart"))
        SignedIn.frames(500)
        assertEquals(R.id.forceUpdateFragment, activity.getNavigationController().currentDestination?.id)

        screen.findViewById<View>(R.id.btnUpdate)!!.performClick()
        // Only the action of the started intent is checked, not its target.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // Back leaves the app instead of passing the gate.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optionalUpdateShowsAClosableBannerOnHome() {
        SignedIn.signIn(shop)
        // Force equals the installed code and live is one above it, which the last test maps to
        // OptionalUpdate.
        shop.setConfig("app_update", version(installed(), installed() + 1))
        val activity = start(R.id.homeFragment).get()
        val list = SignedIn.shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvCollectionList)!!
        // Re-evaluated on every call: pending frames run first, then the banner is taken as the
        // parent of the first btnUpdate in the home list. A null result means the banner is gone.
        val banner = { SignedIn.frames(); SignedIn.find(list) { it.id == R.id.btnUpdate }.firstOrNull()?.parent as View? }
        SignedIn.waitUntil("update banner") { banner() != null }
        assertEquals("A new version is available", text(banner()!!, R.id.tvTitle))
        banner()!!.findViewById<View>(R.id.ivClose)!!.performClick()
        SignedIn.waitUntil("banner closed") { banner() == null }
        // Closing the banner leaves the shopper on home.
        assertEquals(R.id.homeFragment, activity.getNavigationController().currentDestination?.id)
    }

    @Test
    fun maintenanceOpensTheMaintenanceScreen() {
        // No sign-in here, so the maintenance screen is reached as a guest.
        shop.setConfig("app_maintenance", mapOf("enabled" to true, "title" to "Back soon", "message" to "Stock count tonight", "icon_path" to ""))
        val activity = start(R.id.appMaintenanceFragment).get()
        val screen = SignedIn.shown(activity)!!.requireView()
        assertEquals("Stock count tonight", text(screen, R.id.tvMessage))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView)!!.visibility)
    }

    @Test
    fun forceVersionWinsOverLiveVersionAndEqualVersionsNeedNoUpdate() {
        val v = installed()
        // With installed code v: a force code above v wins even when live is higher or zero. Force
        // at v with live above v gives OptionalUpdate. Both codes at v, or both at zero, give
        // NoUpdate.
        for ((config, expected) in listOf(
            version(v + 1, v + 5) to UpdateStatus.ForceUpdate::class,
            version(v + 1, 0) to UpdateStatus.ForceUpdate::class,
            version(v, v + 1) to UpdateStatus.OptionalUpdate::class,
            version(v, v) to UpdateStatus.NoUpdate::class,
            version(0, 0) to UpdateStatus.NoUpdate::class,
        )) {
            shop.setConfig("app_update", config)
            val status = SignedIn.call { GlobalContext.get().get<PreferencesRepository>().getAppUpdate() }
            // The config is the failure message. The cast fails the test unless the call returned
            // Result2.Success, and only the class of its data is compared.
            assertEquals(config.toString(), expected, ((status as Result2.Success).data)::class)
        }
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
