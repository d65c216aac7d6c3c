/*
 * Exercises the signed-in account screens end to end under Robolectric, against one backend stub
 * that serves every test in the class. Each test signs in and builds MainActivity through main(),
 * then drives the NavHostFragment's controller and reads views of whichever fragment await
 * returns. The stub is shared across tests, so its recorded requests and its orders outlive a
 * single test. Request checks therefore either test containment or count only from a baseline.
 * settle runs after every test so that calls still in flight finish before the next activity is
 * built.
 */
package com.norberen.store.account

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.AppNavDirections
import app.usecase.SelectServiceUseCase
import com.norberen.store.ui.fragments.order.OrderDetailFragment
import com.norberen.store.ui.fragments.order.OrderVarietyDetailBottomSheet
import com.norberen.store.ui.fragments.eVoucher.voucher_barcode.EVoucherBarcodeFragment
import com.norberen.store.ui.fragments.eVoucher.terms_of_use.TermsOfUseVoucherSheet
import com.norberen.store.ui.fragments.eVoucher.voucher_detail.VoucherDetailFragment
import app.otp.OtpConfirmFragment
import app.voucher.VoucherListFragment
import com.norberen.store.R
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.credit.CreditListFragment
import com.norberen.store.ui.fragments.eVoucher.vouchers.VouchersContainerFragment
import com.norberen.store.ui.fragments.memberCard.MemberCardFragment
import com.norberen.store.ui.fragments.myAccount.MyAccountFragment
import com.norberen.store.ui.fragments.profile.ProfileFragment
import com.norberen.store.ui.views.CustomEditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** Profile, edit profile, credits, member card and vouchers from the main screen, signed in, as the app navigates to them. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    companion object {
        /**
         * Set once in startShop before any test runs, and read by every test and by settle.
         */
        private lateinit var shop: BackendStub

        @BeforeClass @JvmStatic
        fun startShop() {
            shop = BackendStub.start()
            // Points the app at the stub's address before any activity is built. The tests then
            // check the stub's recorded requests to see what the screens sent.
            System.setProperty("store.base.url", shop.url())
            RobolectricHost.installKeyStore()
        }

        /**
         * Stops the stub once, after the last test of the class.
         */
        @AfterClass @JvmStatic
        fun stopShop() = shop.stop()
    }

    /** The screens' last calls land before the test ends: a late answer would rebind its screen while the next test's app is being made. */
    @After
    fun settle() = SignedIn.settle(shop)

    /**
     * Signs in through the stub before the activity is built, so MainActivity starts signed in.
     * setup() drives the activity through create, start and resume.
     */
    private fun main(): FragmentActivity {
        SignedIn.signIn(shop)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns only after the controller reaches homeFragment, so every caller navigates from
        // the home destination.
        waitUntil("home") { nav(activity).navController.currentDestination?.id == R.id.homeFragment }
        return activity
    }

    /**
     * Finds the first NavHostFragment among the activity's top-level fragments, looking it up
     * again on each call rather than caching it. first throws NoSuchElementException if no nav
     * host is present.
     */
    private fun nav(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /**
     * reified lets T's class be checked at runtime and named in the wait message. The wait
     * succeeds only once the nav host's last child fragment is a T with a created view. Dialog and
     * bottom-sheet destinations are also added to that child manager, so await finds sheets as
     * well.
     */
    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        // lastOrNull keeps the check false, instead of throwing, while the child manager is still
        // empty.
        waitUntil(T::class.java.simpleName) { nav(activity).childFragmentManager.fragments.lastOrNull().let { it is T && it.view != null } }
        return nav(activity).childFragmentManager.fragments.last() as T
    }

    /**
     * Walks profile, then credits, then edit profile, then a name save, then a mobile change that
     * has to pass an OTP step.
     */
    @Test
    fun profileOpensCreditsAndEditProfile() {
        val activity = main()
        nav(activity).navController.navigate(R.id.action_to_profile_fragment)
        await<ProfileFragment>(activity)
        nav(activity).navController.navigate(R.id.action_to_credit_list_fragment)
        val credits = await<CreditListFragment>(activity)
        val list = credits.requireView().findViewById<RecyclerView>(R.id.rvCredits)!!
        // The credits list fills asynchronously; the test waits for the stub's two credit rows,
        // then checks that the first row shows an amount.
        waitUntil("credits") { list.adapter!!.itemCount == 2 }
        assertTrue(SignedIn.row(list, 0).findViewById<android.widget.TextView>(R.id.tvAmount)!!.text.isNotEmpty())
        nav(activity).navController.navigate(R.id.action_to_my_account)
        val account = await<MyAccountFragment>(activity)
        // The form is bound from the loaded user later. Waiting until it holds the stub's first
        // name keeps the edit below from being replaced by that bind.
        waitUntil("user") { account.requireView().findViewById<CustomEditText>(R.id.edFirstName)!!.text == "Sara" }
        account.requireView().findViewById<CustomEditText>(R.id.edLastName)!!.setText("Edited")
        // The user's own mobile passes the form's check: the edit is saved.
        account.requireView().findViewById<View>(R.id.btnSave)!!.performClick()
        // A plain save ends on the success dialog. The PATCH on user 1001 confirms that the save
        // reached the stub.
        waitUntil("saved") { nav(activity).navController.currentDestination?.id == R.id.successDialogFragment }
        assertTrue(shop.requests().contains("PATCH v3/users/1001"))
        // Popping the dialog returns to edit profile. The test keeps using the earlier account
        // reference, which relies on that fragment staying in place under the dialog.
        nav(activity).navController.popBackStack()
        await<MyAccountFragment>(activity)
        // A changed mobile number sends the save to OTP confirmation instead of the success
        // dialog.
        account.requireView().findViewById<CustomEditText>(R.id.edMobileNo)!!.setText("511111111")
        account.requireView().findViewById<View>(R.id.btnSave)!!.performClick()
        val otp = await<OtpConfirmFragment>(activity).requireView()
        // Each digit of the stub's OTP goes into the matching box, in order: index 0 goes to etOne
        // and index 3 to etFour. Once the boxes are filled, the test expects a verify request and
        // a return to edit profile.
        listOf(R.id.etOne, R.id.etTwo, R.id.etThree, R.id.etFour).forEachIndexed { i, id ->
            otp.findViewById<CustomEditText>(id)!!.setText(shop.otp()[i].toString())
        }
        waitUntil("back on edit profile") { nav(activity).navController.currentDestination?.id == R.id.myAccountFragment }
        assertTrue(shop.requests().contains("POST v3/users/verify"))
    }

    /** Opens edit profile and waits until the user's details fill the form. */
    private fun openEditProfile(activity: FragmentActivity): View {
        nav(activity).navController.navigate(R.id.action_to_my_account)
        val account = await<MyAccountFragment>(activity).requireView()
        waitUntil("user") { account.findViewById<CustomEditText>(R.id.edFirstName)!!.text == "Sara" }
        return account
    }

    /**
     * Tries two invalid saves on the same form: first a five-digit mobile, then a valid mobile
     * with a malformed email.
     */
    @Test
    fun editProfileKeepsAWrongMobileOrEmailOnTheForm() {
        val activity = main()
        val account = openEditProfile(activity)
        // The request count before the clicks is the baseline, so that earlier tests' PATCHes on
        // the shared stub are ignored.
        val before = shop.requests().size
        account.findViewById<CustomEditText>(R.id.edMobileNo)!!.setText("12345")
        account.findViewById<View>(R.id.btnSave)!!.performClick()
        account.findViewById<CustomEditText>(R.id.edMobileNo)!!.setText("511111111")
        account.findViewById<CustomEditText>(R.id.edEmail)!!.setText("not-an-e-mail")
        account.findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil("idle") { true }
        // No PATCH after the baseline, and the destination still being edit profile, shows that
        // neither click saved.
        assertEquals(emptyList<String>(), shop.requests().drop(before).filter { it.startsWith("PATCH") })
        assertEquals(R.id.myAccountFragment, nav(activity).navController.currentDestination?.id)
    }

    /**
     * After only the last name is changed and saved, the date of birth and the female checkbox
     * must still hold the values the server returned.
     */
    @Test
    fun savingANameEditKeepsTheDateOfBirthAndGender() {
        val activity = main()
        val account = openEditProfile(activity)
        account.findViewById<CustomEditText>(R.id.edLastName)!!.setText("Edited")
        account.findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil("saved") { nav(activity).navController.currentDestination?.id == R.id.successDialogFragment }
        SignedIn.frames()
        // The form shows the user the server saved.
        assertEquals("1990-05-01", account.findViewById<CustomEditText>(R.id.edDob)!!.text)
        assertTrue(account.findViewById<android.widget.CheckBox>(R.id.checkboxF)!!.isChecked)
    }

    @Test
    fun vouchersTabsOpenTheDetailTheTermsAndAnEVoucherOrdersPinItsCard() {
        // An e-voucher order, its item's PINs issued as it is placed.
        SignedIn.signIn(shop)
        // The digital-product service (id 5) is selected only while the order is placed. finally
        // switches back to home delivery (id 1) even if placing fails, so later tests run with
        // home delivery selected.
        val order = try {
            SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(5, "digital_product") }
            // The returned order supplies the hashed id used for navigation and the PINs the card
            // is checked against.
            SignedIn.placeOrder(901, 3f).order
        } finally {
            SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(1, "home_delivery") }
        }
        val activity = main()
        nav(activity).navController.navigate(R.id.vouchersContainerFragment)
        // The first row of each tab: the store voucher's and the promo code's.
        fun firstRows(): List<View> {
            val container = await<VouchersContainerFragment>(activity)
            var lists = emptyList<RecyclerView>()
            waitUntil("voucher rows") {
                lists = container.childFragmentManager.fragments.filterIsInstance<VoucherListFragment>().mapNotNull { it.view?.findViewById(R.id.rvVouchers) }
                lists.size == 2 && lists.all { (it.adapter?.itemCount ?: 0) > 0 }
            }
            return lists.map { SignedIn.row(it, 0) }
        }
        // The rows are told apart by content. The row whose root is cvParent opens the detail, and
        // the first row containing tvTermsOfUse opens the terms sheet. first and firstNotNullOf
        // throw if no row matches. firstRows is called again after popping rather than reusing the
        // earlier rows.
        firstRows().first { it.id == R.id.cvParent }.performClick()
        await<VoucherDetailFragment>(activity)
        nav(activity).navController.popBackStack()
        firstRows().firstNotNullOf { it.findViewById<View>(R.id.tvTermsOfUse) }.performClick()
        await<TermsOfUseVoucherSheet>(activity)
        // The order's detail, its items sheet, the item's first PIN: its card shows, copies and shares the PIN.
        nav(activity).navController.navigate(AppNavDirections.actionToOrderDetailFragment(order.hashedId))
        val detail = await<OrderDetailFragment>(activity).requireView()
        // The status label confirms that the detail has loaded the order before its products are
        // clicked.
        waitUntil("the order") { detail.findViewById<TextView>(R.id.tvOrderStatusName)!!.text == "Placed" }
        detail.findViewById<View>(R.id.clProducts)!!.performClick()
        val items = await<OrderVarietyDetailBottomSheet>(activity).requireView().findViewById<RecyclerView>(R.id.rvOrderVarieties)!!
        waitUntil("the item") { (items.adapter?.itemCount ?: 0) > 0 }
        // Child 0 of the PIN container is compared with the first PIN of the order's only variety.
        // single() fails if the order holds more than one variety.
        val pinRow = SignedIn.row(items, 0).findViewById<ViewGroup>(R.id.llEVoucherPin)!!.getChildAt(0)!!
        val pin = order.orderedVarieties.single().pinCodes.first().pin
        assertEquals(pin, pinRow.findViewById<TextView>(R.id.tvRedeemCode)!!.text.toString())
        pinRow.findViewById<View>(R.id.btnViewCard)!!.performClick()
        val card = await<EVoucherBarcodeFragment>(activity).requireView()
        assertEquals(pin, card.findViewById<TextView>(R.id.tvBarcodePin)!!.text.toString())
        card.findViewById<View>(R.id.btnCopy)!!.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The copy button must place the PIN as the clip's first item.
        assertEquals(pin, clipboard.primaryClip!!.getItemAt(0).text)
        card.findViewById<View>(R.id.btnShare)!!.performClick()
        // Sharing starts a chooser that wraps an ACTION_SEND intent. The path of its stream URI
        // has to contain the PIN.
        waitUntil("the share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.contains(pin))
    }

    @Test
    fun landscapeOnMainOpensTheMemberCard() {
        val activity = main()
        // Copies the current configuration and changes only its orientation.
        val landscape = Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // The turn opens the card for a member: once the main screen has the user.
        val home = activity.getViewModel<home.HomeViewModel>()
        waitUntil("user loaded") { home.getUser() != null }
        // Calls onConfigurationChanged directly instead of recreating the activity. The assertion
        // right after it expects the navigation to have happened already.
        activity.onConfigurationChanged(landscape)
        assertEquals(R.id.memberCardFragment, nav(activity).navController.currentDestination?.id)
        val barcode = await<MemberCardFragment>(activity).requireView().findViewById<ImageView>(R.id.ivBarcode)!!
        // The barcode is drawn after the card opens, so the test waits for a BitmapDrawable that
        // holds a bitmap.
        waitUntil("the barcode drawn") { (barcode.drawable as? BitmapDrawable)?.bitmap != null }
    }
}
