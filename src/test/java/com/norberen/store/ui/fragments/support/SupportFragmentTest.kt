/*
 * Calls SupportFragment.onClickSupport for each contact type and inspects the intent it starts,
 * with no backend involved. Each click builds a fresh FragmentActivity, so intents from earlier
 * clicks cannot leak into the next check.
 */
package com.norberen.store.ui.fragments.support

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.model2.Support
import com.norberen.store.testing.RobolectricHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each support contact opens its app with the configured value. */
@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun keys() = RobolectricHost.installKeyStore()
    }

    /**
     * The fragment is added without a container and committed with commitNow, so it is attached
     * before the click; the result is null when nothing was started.
     */
    private fun click(support: Support): Intent? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RobolectricHost.prepare(activity.application)
        val fragment = SupportFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "support").commitNow()
        fragment.onClickSupport(support)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun whatsAppOpensAChatWithTheConfiguredNumber() {
        val intent = click(Support(type = "whatsapp", value = "966500000001"))
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertTrue(intent.dataString!!.startsWith("http://api.whatsapp.com/send?phone=966500000001&text="))
    }

    @Test
    fun eMailWritesToTheConfiguredAddress() {
        val intent = click(Support(type = "email", value = "help@shop.test"))
        assertEquals(Intent.ACTION_SENDTO, intent!!.action)
        assertTrue(intent.dataString!!.startsWith("mailto:help@shop.test?subject="))
    }

    @Test
    fun phoneDialsTheTollNumberAndOtherTypesDoNothing() {
        val chooser = click(Support(type = "tollnumber", value = "8001234"))!!
        // The toll number is wrapped in a chooser, so the dial intent is read from EXTRA_INTENT.
        val dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:8001234", dial.dataString)
        // An unknown type starts no activity at all.
        assertEquals(null, click(Support(type = "fax", value = "1")))
    }
}
