/*
 * Checks that at the exit scanner only the expected finish code leaves the scanner for the
 * checkout graph. The companion installs the key store, starts one BackendStub for the whole class
 * and points the store.base.url system property at it before any test signs in. The stub is
 * stopped after the last test. The test signs in, grants the camera permission, builds
 * FendeMexActivity and navigates straight to the scanner in QR-code state. It then feeds codes
 * directly to the RemoteView it finds in the window's view tree.
 */
package com.norberen.store.ui.fragments.fendeMex

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.huawei.hms.hmsscankit.RemoteView
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.fragments.fendeMex.scanner.ScannerState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** At the exit, only the store's finish QR code moves the shopper on to the checkout. */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoExitCodeTest {
    companion object {
        lateinit var shop: BackendStub

        @BeforeClass @JvmStatic fun start() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic fun stop() = shop.stop()
    }

    /**
     * Depth-first search of the view tree. It returns this view if it is a RemoteView, otherwise
     * the first match among a ViewGroup's children in index order, or null for a leaf that is not
     * one.
     */
    private fun View.remoteView(): RemoteView? =
        this as? RemoteView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).remoteView() } }

    @Test
    fun onlyTheFinishCodeOpensTheCheckout() {
        SignedIn.signIn(shop)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(FendeMexActivity::class.java, FendeMexActivity.newInstance(app, "Welcome")).setup().get()
        val nav = activity.getNavigationController()
        nav.navigate(R.id.fendeMexScannerFragment, bundleOf("state" to ScannerState.QRCode))
        waitUntil("scanner shown") { activity.window.decorView.remoteView() != null }
        val scanner = activity.window.decorView.remoteView()!!

        // A finish code with a different number must leave the navigation on the scanner.
        scanner.scan("scan and go finish 124")
        waitUntil("still scanning") { nav.currentDestination?.id == R.id.fendeMexScannerFragment }
        Thread.sleep(1600) // results within 1.5 s of the last one are ignored
        scanner.scan("scan and go finish 123")
        // The checkout screen sits inside the nested checkout graph, so the check is on the
        // destination's parent id rather than its own.
        waitUntil("checkout") { nav.currentDestination?.parent?.id == R.id.nav_graph_checkout }
        assertEquals(R.id.nav_graph_checkout, nav.currentDestination!!.parent!!.id)
    }
}
