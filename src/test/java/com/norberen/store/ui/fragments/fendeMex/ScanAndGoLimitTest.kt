/*
 * Checks that the tutorial's trolley limits follow the shop's scan_and_go config.
 * RobolectricHost.prepare sets the app up, and the Scan & Go view model from Koin syncs the config
 * from the BackendStub. The tutorial view model, also from Koin, then reads the limits into
 * fendeMexMaxInfo.
 */
package com.norberen.store.ui.fragments.fendeMex

import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.profile2.FendeMexViewModel as ScanAndGoViewModel
import fendemex.tutorial.FendeMexViewModel as TutorialViewModel

/** The tutorial's trolley limits are the shop's scan_and_go config, synced when Scan & Go opens. */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoLimitTest {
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
    fun theMaxLimitsComeFromTheScanAndGoConfig() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        koin.get<ScanAndGoViewModel>().syncConfig()
        val tutorial = koin.get<TutorialViewModel>()
        waitUntil("limits synced") {
            // Called on every poll, so a read made before the sync finished is retried.
            tutorial.getMaxLimitInfo()
            tutorial.fendeMexMaxInfo.value?.maxQuantity == 50
        }
        // Zero tolerance: the amount must equal the configured value exactly.
        assertEquals(1500.0, tutorial.fendeMexMaxInfo.value!!.maxAmount, 0.0)
    }
}
