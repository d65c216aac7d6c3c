/*
 * Loads the support screen's data through SupportViewModel against a BackendStub and checks the
 * FAQ category and the contact values the stub serves. The three loads are started together and
 * the test polls the combined UI state until loading has finished and the FAQs, e-mail and toll
 * contacts are all present.
 */
package com.norberen.store.ui.fragments.support

import app.ui.support.SupportViewModel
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

/** The support screen's FAQs and contacts come from the shop's pages and configs. */
@RunWith(RobolectricTestRunner::class)
class SupportContactsTest {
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
    fun faqsAndContactsAreLoaded() {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        val support = GlobalContext.get().get<SupportViewModel>()
        // The three requests fill one shared state independently, which is why the wait checks
        // every field and not just the loading flag.
        support.getFAQ(); support.getSupportOptions(); support.getTollNumber()
        val state = { support.supportUiState.value }
        // WhatsApp is not part of the wait condition, so its assertion relies on it arriving no
        // later than the others.
        waitUntil("support loaded") { !state().loading && state().faqs.isNotEmpty() && state().emailSupport != null && state().tollSupport != null }

        assertEquals("Orders", state().faqs.first().categoryName)
        assertEquals("966500000000", state().whatsAppSupport!!.value)
        assertEquals("care@shop.test", state().emailSupport!!.value)
        assertEquals("8001234567", state().tollSupport!!.value)
    }
}
