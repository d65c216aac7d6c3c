/*
 * Resolves, by class name, every listed view model and every injected helper from the Koin graph
 * the Application starts. Each failure is collected as a "name: exception" line, so one run
 * reports every broken definition at once. Each test first checks that the Application singleton
 * is the one Robolectric made for it. It then prepares that Application through RobolectricHost
 * and reads the global Koin context.
 */
package com.norberen.store.application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.norberen.store.testing.RobolectricHost
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Application class (from the manifest) starts Koin with its 13 modules, and every view model
 * the screens obtain (and every other one with a definition) resolves from that graph, with its
 * whole chain of use cases, repositories and mappers. Robolectric makes a new Application per test while Koin is global, so Koin stops after
 * each test.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun applicationStartsKoinAndEveryScreenViewModelResolves() {
        val app = RuntimeEnvironment.getApplication()
        // The singleton must be the very Application Robolectric created for this test, not one
        // left over from an earlier test.
        assertSame(app, PandaClickApplication.instance)
        RobolectricHost.prepare(app)
        // The context is read after prepare, so it is the one this test's Application started.
        val koin = GlobalContext.get()
        // The parameters a screen passes: the saved state and, for the cancel sheet, the order id.
        val failures = VIEW_MODELS.mapNotNull { name ->
            runCatching {
                val type = Class.forName(name).kotlin
                // The same two parameters, a fresh SavedStateHandle and the string "order-id", go
                // to every view model, whatever its definition asks for.
                val viewModel: Any = koin.get(type, null) { parametersOf(SavedStateHandle(), "order-id") }
                // The result must be a ViewModel and an instance of the requested class. A failed
                // check is caught and reported like any throw.
                check(viewModel is ViewModel && type.isInstance(viewModel))
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // Comparing with an empty list puts every failing name into the assertion message.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun everyObjectScreensAndHelpersInjectResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, PandaClickApplication.instance)
        RobolectricHost.prepare(app)
        val koin = GlobalContext.get()
        val failures = INJECTED.mapNotNull { name ->
            runCatching {
                val type = Class.forName(name).kotlin
                // Helpers are resolved without a qualifier or parameters, and the instance must be
                // of the named class.
                check(type.isInstance(koin.get<Any>(type, null, null)))
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failures)
        // The log-in state the Application answers comes from the graph as well.
        assertEquals(false, PandaClickApplication.instance.isUserAuthenticated())
    }

    companion object {
        /** EncryptedSharedPreferences needs the key store while the Application starts. */
        @BeforeClass
        @JvmStatic
        fun installKeyStore() {
            RobolectricHost.installKeyStore()
        }

        /** What fragments, activities, adapters and the app's helpers take with inject()/get(). */
        private val INJECTED = listOf(
            "app.analytics2.AnalyticsTracker",
            "app.listeners.BranchService",
            "app.listeners.EngagementTracker",
            "app.listeners.LocationService",
            "app.preferences.BooleanPrefs",
            "app.preferences.ShownStatusStore",
            "app.usecase.GetAppLocaleUseCase",
            "app.usecase.SetAppLocaleUseCase",
            "app.usecase.IsUserLoggedInUseCase",
            "reporting.ErrorReportHelper",
        )

        /**
         * Names are fully qualified and loaded with Class.forName, so a moved or renamed class
         * shows up as a failure line. Simple names repeat across packages, as with the several
         * CartViewModel classes, and each entry is resolved separately.
         */
        private val VIEW_MODELS = listOf(
            "addressform.AddressViewModel",
            "app.account.AccountDeletionViewModel",
            "app.account2.AccountViewModel",
            "app.account3.AccountUnArchiveViewModel",
            "app.address.CartViewModel",
            "app.address.selection.AddressSelectionViewModel",
            "app.auth.AuthViewModel",
            "app.auth.LocaleViewModel",
            "app.barcode.BarcodeViewModel",
            "app.barcode.viewmodel.BarcodeViewModel",
            "app.branch.selection.BranchSelectionViewModel",
            "app.cancelorder.CancelOrderViewModel",
            "app.cart.CartViewModel",
            "app.cart2.CartStateViewModel",
            "app.cart2.CartViewModel",
            "app.categories.CategoriesViewModel",
            "app.checkout.ProductViewModel",
            "app.clickcollect.ClickCollectViewModel",
            "app.coupon.ExpirableCreditsViewModel",
            "app.datepicker.DateSharedViewModel",
            "app.delivery.HomeViewModel",
            "app.errors.ErrorLogger",
            "app.filter2.FilterState",
            "app.filter2.FilterViewModel",
            "app.filter2.FilterViewModel2",
            "app.listedit.ListEditViewModel",
            "app.nav.payment.PaymentViewModel",
            "app.nav.sectionList.SectionListViewModel",
            "app.navargs.ProductListViewModel",
            "app.order.ScannerViewModel",
            "app.otp.OtpViewModel",
            "app.product.detail.ProductViewModel",
            "app.productdetail.ProductDetailViewModel",
            "app.profile.ProfileViewModel",
            "app.profile2.FendeMexViewModel",
            "app.profile3.UserProfileViewModel",
            "app.report.ReportProblemViewModel",
            "app.reportproblem.setting.ShakeToReportViewModel",
            "app.search.LoyaltyViewModel",
            "app.services.ServicesViewModel",
            "app.services.SharedServiceViewModel",
            "app.settings.PasswordViewModel",
            "app.shoppinglist.AddProductToListViewModel",
            "app.startup.AppStartViewModel",
            "app.state.AppStateViewModel",
            "app.store.CartViewModel",
            "app.store.SubstitutesViewModel",
            "app.substitute.SubstituteViewModel",
            "app.terms.TermsViewModel",
            "app.timeslot.TimeSlotViewModel",
            "app.tracking.OrderRatingViewModel",
            "app.ui.notifications.NotificationViewModel",
            "app.ui.support.SupportViewModel",
            "app.voucher.VoucherViewModel",
            "com.norberen.store.ui.base.ReportProblemSharedViewModel",
            "com.norberen.store.ui.base.ToolbarViewModel",
            "com.norberen.store.ui.fragments.cart.CartViewModel",
            "com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessViewModel",
            "com.norberen.store.ui.fragments.checkout_success.TrackOrderViewModel",
            "com.norberen.store.ui.fragments.myAddress.map.AddressMapViewModel",
            "com.norberen.store.ui.fragments.order.OrderDetailViewModel",
            "com.norberen.store.ui.fragments.order.OrderDetailViewModel2",
            "com.norberen.store.ui.fragments.order.OrderListViewModel",
            "com.norberen.store.ui.fragments.order.OrderResultViewModel",
            "com.norberen.store.ui.fragments.placeorder.PlaceOrderViewModel",
            "com.norberen.store.ui.fragments.shoppingList.list.ShoppingListViewModel",
            "fendemex.tutorial.FendeMexViewModel",
            "home.HomeViewModel",
            "login.LoginViewModel",
            "navigation2.ShoppingListViewModel",
            "search.suggestion.SearchSuggestionViewModel",
            "shoppinglistform.ShoppingListFormViewModel",
            "shoppinglists.ShoppingListsViewModel",
            "support.SupportViewModel",
            "ui.SortSharedViewModel",
            "ui.intro.IntroViewModel",
            "user.UserViewModel",
        )
    }
}
