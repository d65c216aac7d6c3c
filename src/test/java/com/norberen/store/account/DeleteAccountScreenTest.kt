/*
 * Walks the delete-account flow from MainActivity, signed in against a BackendStub server. It
 * opens edit profile, taps delete, enters a reason and confirms two dialogs in turn. It then
 * checks that the server saw a DELETE and that the activity started AuthActivity. nav() and
 * await() find the nav host and wait for each destination fragment. clickPositive() waits for a
 * new dialog and presses its positive button.
 */
package com.norberen.store.account

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.deleteAccount.DeleteAccountFragment
import com.norberen.store.ui.fragments.myAccount.MyAccountFragment
import com.norberen.store.ui.views.CustomEditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Deleting the account from edit profile: confirm, the account is gone on the stand-in, the user is sent to log in. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountScreenTest {
    companion object {
        private lateinit var shop: BackendStub

        @BeforeClass @JvmStatic
        fun startShop() {
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
            RobolectricHost.installKeyStore()
        }

        @AfterClass @JvmStatic
        fun stopShop() = shop.stop()
    }

    private fun nav(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        waitUntil(T::class.java.simpleName) { nav(activity).childFragmentManager.fragments.lastOrNull().let { it is T && it.view != null } }
        return nav(activity).childFragmentManager.fragments.last() as T
    }

    /**
     * A dialog counts only if it is not the one passed in, is showing and has a btnPositive.
     * Passing null accepts the first such dialog.
     */
    private fun clickPositive(after: Dialog?): Dialog {
        waitUntil("dialog") { ShadowDialog.getLatestDialog().let { it !== after && it.isShowing && it.findViewById<View>(R.id.btnPositive) != null } }
        // The latest dialog is read again after the wait, because the wait does not hand back the
        // dialog it matched.
        val dialog = ShadowDialog.getLatestDialog()
        // One frame of looper time lets the dialog's bindings run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame, so the dialog's bindings run
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        return dialog
    }

    @Test
    fun deleteAccountConfirmsAndLogsOut() {
        SignedIn.signIn(shop)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { nav(activity).navController.currentDestination?.id == R.id.homeFragment }
        nav(activity).navController.navigate(R.id.action_to_my_account)
        await<MyAccountFragment>(activity).requireView().findViewById<View>(R.id.btnDeleteAccount)!!.performClick()
        val delete = await<DeleteAccountFragment>(activity).requireView()
        delete.findViewById<CustomEditText>(R.id.etReasonOfDeletion)!!.setText("moving away")
        delete.findViewById<View>(R.id.btnDelete)!!.performClick()
        // The first confirmation is passed to the second call, so the wait ignores it and only a
        // new dialog is clicked.
        val sure = clickPositive(null)
        clickPositive(sure)
        // Any DELETE in the log is enough; its path is not checked.
        assertTrue(shop.requests().any { it.startsWith("DELETE") })
        // nextStartedActivity consumes the started intent; only its class name is compared.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
