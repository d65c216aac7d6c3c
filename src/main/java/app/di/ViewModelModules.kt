/*
 * Gathers the app's view model definitions into one Koin module. In the first group, each entry
 * calls a factory's create() to get a (Scope, ParametersHolder) lambda. Koin stores that lambda
 * and runs it whenever a new instance of the type is needed. The scope.get() lookups therefore
 * happen at request time, not at registration, so the order of entries does not affect dependency
 * resolution. Definitions that read a SavedStateHandle from parameter index 0 rely on the
 * requester supplying it.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each definition is keyed by the type it returns, so registering the same type twice would make
 * the entries clash. Like-named view models (SupportViewModel, CartViewModel, HomeViewModel, ...)
 * come from different packages and stay distinct. Each create() runs once, while this module is
 * built.
 */
val viewModelModule = module {
    // The cart factory names its builder createCartViewModelFactory rather than create; it yields
    // the eleven-argument CartViewModel definition.
    viewModel(definition = CartViewModelFactory.createCartViewModelFactory())

    // This is support.SupportViewModel; the app.ui.support type with the same simple name is
    // registered further down through AccountSupportViewModelFactory.
    viewModel(definition = SupportViewModelFactory.create())

    // FilterViewModel, FilterViewModel2, PaymentViewModel and PlaceOrderViewModel each read a
    // SavedStateHandle from parameter index 0, so they must be requested with that parameter
    // supplied.
    viewModel(definition = FilterViewModelFactory.create())

    viewModel(definition = PaymentViewModelFactory.create())

    // Registering through viewModel requires the produced type to be an androidx ViewModel, so
    // ErrorLogger, like FilterState below, has to extend it for this line to compile.
    viewModel(definition = ErrorLoggerFactory.create())

    viewModel(definition = AccountUnArchiveViewModelFactory.create())

    viewModel(definition = SubstituteViewModelFactory.create())

    viewModel(definition = FendeMexViewModelFactory.create())

    viewModel(definition = SearchSuggestionViewModelFactory.create())

    // FilterState is built with no dependencies, so each new instance starts from its no-argument
    // constructor.
    viewModel(definition = FilterStateFactory.create())

    viewModel(definition = FilterViewModel2Factory.create())

    viewModel(definition = SortSharedViewModelFactory.create())

    // This is app.ui.support.SupportViewModel, kept apart from support.SupportViewModel above
    // because the key is the full type.
    viewModel(definition = AccountSupportViewModelFactory.create())

    viewModel(definition = BranchSelectionViewModelFactory.create())

    viewModel(definition = TimeSlotViewModelFactory.create())

    viewModel(definition = ToolbarViewModelFactory.create())

    // Any type among PlaceOrderViewModel's sixteen scope lookups that no loaded module defines
    // makes creation fail when the screen requests it, not while this module is built.
    viewModel(definition = PlaceOrderViewModelFactory.create())

    viewModel(definition = CategoriesViewModelFactory.create())

    // This is the last entry that calls create(). From here down, each name is passed as the
    // definition itself, not called, so it must already be a (Scope, ParametersHolder) lambda
    // value producing its view model.
    viewModel(definition = AddressMapViewModelFactory.create())

    // The view models the screens obtain besides the ones above.
    viewModel(definition = CartCartViewModelFactory)
    viewModel(definition = ClickCollectViewModelFactory)
    viewModel(definition = UserProfileViewModelFactory)
    viewModel(definition = AuthViewModelFactory)
    viewModel(definition = ListEditViewModelFactory)
    viewModel(definition = ServicesViewModelFactory)
    viewModel(definition = CheckoutSuccessViewModelFactory)
    viewModel(definition = ProductDetailViewModelFactory)
    viewModel(definition = CheckoutProductViewModelFactory)
    viewModel(definition = AddressCartViewModelFactory)
    viewModel(definition = NotificationViewModelFactory)
    viewModel(definition = EVoucherBarcodeViewModelFactory)
    viewModel(definition = Cart2CartViewModelFactory)
    viewModel(definition = AppStateViewModelFactory)
    viewModel(definition = AccountDeletionViewModelFactory)
    viewModel(definition = CartStateViewModelFactory)
    viewModel(definition = StoreCartViewModelFactory)
    viewModel(definition = DateSharedViewModelFactory)
    viewModel(definition = LocaleViewModelFactory)
    viewModel(definition = ExpirableCreditsViewModelFactory)
    viewModel(definition = AppStartViewModelFactory)
    viewModel(definition = Navigation2ShoppingListViewModelFactory)
    viewModel(definition = Profile2FendeMexViewModelFactory)
    viewModel(definition = IntroViewModelFactory)
    viewModel(definition = ShakeToReportViewModelFactory)
    viewModel(definition = ProfileViewModelFactory)
    viewModel(definition = OrderDetailViewModelFactory)
    viewModel(definition = OrderDetailViewModel2Factory)
    viewModel(definition = OrderListViewModelFactory)
    viewModel(definition = LoginViewModelFactory)
    viewModel(definition = ReportProblemViewModelFactory)
    viewModel(definition = OrderResultViewModelFactory)
    viewModel(definition = AccountViewModelFactory)
    viewModel(definition = SectionListViewModelFactory)
    viewModel(definition = ShoppingListFormViewModelFactory)
    viewModel(definition = DetailProductViewModelFactory)
    viewModel(definition = BarcodeViewModelFactory)
    viewModel(definition = VoucherViewModelFactory)
    viewModel(definition = TermsViewModelFactory)
    viewModel(definition = ReportProblemSharedViewModelFactory)
    viewModel(definition = HomeViewModelFactory)
    viewModel(definition = SubstitutesViewModelFactory)
    viewModel(definition = AddProductToListViewModelFactory)
    viewModel(definition = AddressViewModelFactory)
    viewModel(definition = DeliveryHomeViewModelFactory)
    viewModel(definition = LoyaltyViewModelFactory)
    viewModel(definition = ScannerViewModelFactory)
    viewModel(definition = ShoppingListsViewModelFactory)
    viewModel(definition = PasswordViewModelFactory)
    viewModel(definition = SharedServiceViewModelFactory)
    viewModel(definition = AddressSelectionViewModelFactory)
    viewModel(definition = ShoppingListViewModelFactory)
    viewModel(definition = OtpViewModelFactory)
    viewModel(definition = ProductListViewModelFactory)
    viewModel(definition = CancelOrderViewModelFactory)
    viewModel(definition = TrackOrderViewModelFactory)
    viewModel(definition = OrderRatingViewModelFactory)
    viewModel(definition = UserViewModelFactory)
}
