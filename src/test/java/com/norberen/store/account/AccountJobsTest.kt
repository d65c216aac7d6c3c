/*
 * Drives the account screens' view models directly against a BackendStub server. Each test
 * resolves a view model from Koin, triggers a load or an action, and polls with waitUntil or
 * awaitEvent until the asynchronous result lands. The server starts once per class and its URL
 * goes into store.base.url. Every test signs in afresh through SignedIn before it runs.
 */
package com.norberen.store.account

import app.coupon.ExpirableCreditsViewModel
import app.model2.CreditState
import app.model2.VoucherListItem
import androidx.lifecycle.SavedStateHandle
import app.otp.OtpViewModel
import app.profile.ProfileViewModel
import app.profile3.UserProfileViewModel
import app.search.LoyaltyViewModel
import app.voucher.VoucherViewModel
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.awaitEvent
import com.norberen.store.testing.SignedIn.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Profile, edit profile, credits, member card and vouchers through the screens' view models, signed in as the stand-in's first user. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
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

    /**
     * This is a getter, so each use reads whichever Koin context is current, not one captured when
     * the test instance was made.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun signIn() = SignedIn.signIn(shop)

    @Test
    fun profileShowsNameAndCreditAndSendsTheEmailVerification() {
        val vm = koin.get<ProfileViewModel>()
        vm.getUser()
        // Loading is asynchronous, so the UI state is polled until the expected first name arrives
        // rather than read once.
        waitUntil("profile") { vm.profileUiState.value.name == "Sara" }
        assertFalse(vm.profileUiState.value.isEmailVerified)
        vm.generateEmailVerification()
        waitUntil("verify mail sent") { vm.profileUiState.value.showVerifyEmailGenerateSuccessDialog }
        vm.logout()
        waitUntil("logged out") { vm.profileUiState.value.logout }
    }

    @Test
    fun editProfileSavesAndAMobileChangeAsksForOtp() {
        val vm = koin.get<UserProfileViewModel>()
        vm.getUser()
        waitUntil("user") { vm.userLiveData.value != null }
        // The user's current mobile is passed back unchanged, so the last name is the field under
        // test for the plain save.
        vm.updateUser("Sara", "Edited", "sara@example.com", vm.userLiveData.value!!.mobile, "1991-02-03", "female", true, false)
        assertEquals("Your details were saved", vm.userUpdateLiveData.awaitEvent("saved"))
        assertEquals("Edited", vm.userLiveData.value!!.lastname)
        vm.generateMobileVerification("0511111111")
        // Changing the mobile goes through a one-time code. The verify id from this event and the
        // server's current code complete the update in OtpViewModel.
        val verifyId = vm.verifyIdLiveData.awaitEvent("verify id")
        // OtpViewModel's definition takes a SavedStateHandle parameter, so an empty one is passed,
        // as a screen would pass its saved state.
        val otp = koin.get<OtpViewModel> { parametersOf(SavedStateHandle()) }
        otp.verifyOtpWithUpdateUser(verifyId, shop.otp(), "Sara", "Edited", "sara@example.com", "0511111111", true, false, true)
        assertEquals("0511111111", otp.otpVerificationLiveData.awaitEvent("mobile changed").mobile)
    }

    @Test
    fun expirableCreditsPageUntilAnEmptyPage() {
        val vm = koin.get<ExpirableCreditsViewModel>()
        vm.getExpirableCredits()
        // The first page counts as loaded only when loading has ended and the list exists. The
        // server is expected to return two credits.
        waitUntil("first page") { !vm.isLoading && vm.credit.value != null }
        assertEquals(2, vm.credit.value!!.size)
        assertFalse(vm.isPaginationEnd)
        vm.getExpirableCredits()
        waitUntil("second page") { !vm.isLoading }
        // The second request brings no credits, which marks the end of pagination. The list still
        // holds the same two real rows, and any other entries are CreditEmpty rows.
        assertTrue(vm.isPaginationEnd)
        assertEquals(2, vm.credit.value!!.count { it !is CreditState.CreditEmpty })
    }

    @Test
    fun memberCardDrawsTheLoyaltyBarcode() {
        val vm = koin.get<LoyaltyViewModel>()
        vm.getLoyaltyDetail()
        waitUntil("barcode") { vm.barcodeBitmap.value != null }
        assertEquals("7001000100", vm.user.value!!.loyalty!!.crmLoyaltyNumber)
        // Only the drawn barcode's width is pinned, at 1000 pixels.
        assertEquals(1000, vm.barcodeBitmap.value!!.width)
    }

    @Test
    fun voucherTabsListStoreVouchersAndPromoCodes() {
        val store = koin.get<VoucherViewModel>()
        // The store and online loads use two resolved view models, each waited on through its own
        // vouchers value, and both are passed false.
        store.getInStoreVouchers(false)
        waitUntil("store vouchers") { store.vouchers.value != null }
        val online = koin.get<VoucherViewModel>()
        online.getOnlineVouchers(false)
        waitUntil("promo codes") { online.vouchers.value != null }
        // The first store row must be an Item rather than another VoucherListItem kind, and its
        // voucher must carry terms.
        val voucher = (store.vouchers.value!!.first() as VoucherListItem.Item).voucher
        assertNotNull(voucher.terms)
        assertTrue(online.vouchers.value!!.any { it is VoucherListItem.Item })
    }
}
