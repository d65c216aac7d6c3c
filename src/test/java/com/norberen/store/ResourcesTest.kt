/*
 * Checks under Robolectric that the app's resources stay usable. Layouts inflate under AppTheme,
 * the two fonts load, and the styleable indexes the custom views read stay where they are. The
 * navigation graphs also inflate with the destinations and actions the screens rely on. Every test
 * reads from the one themed context built for its test instance.
 */
package com.norberen.store

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Layouts resolve theme attributes through this AppTheme wrapper, not through whatever theme
     * the bare application context carries.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun plainLayoutsInflateUnderTheAppTheme() {
        val inflater = LayoutInflater.from(context)
        val promo = inflater.inflate(R.layout.layout_promo_code, null)
        // Data binding tags a binding layout's root as layout/<name>_<index>, so this tag shows
        // the promo layout was built as a binding layout.
        assertEquals("layout/layout_promo_code_0", promo.tag)
        assertTrue(promo.findViewById<MaterialButton>(R.id.btn_add_promo_code)!!.text.isNotEmpty())
        assertNotNull(inflater.inflate(R.layout.layout_badge, null) as TextView)
        assertNotNull(inflater.inflate(R.layout.layout_shimmer_order_detail, null))
    }

    @Test
    fun fontsLoad() {
        assertNotNull(ResourcesCompat.getFont(context, R.font.font_regular))
        assertNotNull(ResourcesCompat.getFont(context, R.font.font_bold))
    }

    @Test
    fun styleablesKeepTheIndexesTheViewsRead() {
        // Views read their TypedArray slots through these generated index constants, so element 0
        // must stay the platform enabled attribute and each app attribute must keep its pinned
        // index.
        assertEquals(android.R.attr.enabled, R.styleable.CustomEditText[0])
        assertEquals(22, R.styleable.CustomEditText_cetUnSelectedBackground)
        assertEquals(16, R.styleable.CartButton_cbIsOutLine)
        assertEquals(8, R.styleable.EmptyStateView_esvIcon)
        assertEquals(5, R.styleable.CustomTextView_ctvUseAvenirFont)
    }

    @Test
    fun navigationGraphsInflate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity).apply {
            // Graph inflation needs a navigator for every destination type in the graph, so the
            // fragment and dialog navigators are registered before any graph is read.
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val auth = controller.navInflater.inflate(R.navigation.nav_graph_authentication)
        assertEquals(R.id.landingFragment, auth.startDestinationId)
        assertNotNull(auth.getAction(R.id.action_to_otp_sheet))
        val addresses = controller.navInflater.inflate(R.navigation.nav_graph_addresses)
        assertNotNull(addresses.findNode(R.id.mapFragment))
        // These two graphs are only inflated: the test passes as long as inflation throws nothing.
        controller.navInflater.inflate(R.navigation.nav_graph_checkout)
        controller.navInflater.inflate(R.navigation.nav_graph_order_detail)
    }
}
