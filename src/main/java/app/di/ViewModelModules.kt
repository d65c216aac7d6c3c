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
    viewModel(definition = CartViewModelFactory.createCartViewModelFactory())

    viewModel(definition = SupportViewModelFactory.create())

    viewModel(definition = FilterViewModelFactory.create())

    viewModel(definition = PaymentViewModelFactory.create())

    viewModel(definition = ErrorLoggerFactory.create())

    viewModel(definition = AccountUnArchiveViewModelFactory.create())

    viewModel(definition = SubstituteViewModelFactory.create())

    viewModel(definition = FendeMexViewModelFactory.create())

    viewModel(definition = SearchSuggestionViewModelFactory.create())

    viewModel(definition = FilterStateFactory.create())

    viewModel(definition = FilterViewModel2Factory.create())

    viewModel(definition = SortSharedViewModelFactory.create())

    viewModel(definition = AccountSupportViewModelFactory.create())

    viewModel(definition = BranchSelectionViewModelFactory.create())

    viewModel(definition = ProductViewModelFactory.create())

    viewModel(definition = BaseViewModelFactory.create())

    viewModel(definition = PlaceOrderViewModelFactory.create())

    viewModel(definition = CategoriesViewModelFactory.create())

    viewModel(definition = MapAddressViewModelFactory.create())

    // The view models the screens obtain besides the ones above.
    viewModel(definition = AccountViewModelDefinition)
    viewModel(definition = AddressViewModelDefinition)
    viewModel(definition = BasketViewModelDefinition)
    viewModel(definition = BundleFactory)
    viewModel(definition = CartServiceFactory)
    viewModel(definition = CartViewModelDefinition)
    viewModel(definition = CheckoutSuccessViewModelFactory)
    viewModel(definition = CheckoutViewModelDefinition)
    viewModel(definition = CompositeFactory)
    viewModel(definition = ControllerFactory)
    viewModel(definition = CoordinatorFactory)
    viewModel(definition = DataSourceFactory)
    viewModel(definition = DeliveryServiceFactory)
    viewModel(definition = DeliverySlotViewModelDefinition)
    viewModel(definition = DetailViewModelFactory)
    viewModel(definition = EmptyServiceFactory2)
    viewModel(definition = EmptyStateFactory)
    viewModel(definition = EmptyStateViewModelDefinition)
    viewModel(definition = EmptyStoreServiceFactory)
    viewModel(definition = HandlerFactory)
    viewModel(definition = LocationServiceFactory)
    viewModel(definition = MainViewModelFactory)
    viewModel(definition = ManagerFactory)
    viewModel(definition = NotificationServiceFactory)
    viewModel(definition = NotificationViewModelDefinition)
    viewModel(definition = NotifierFactory)
    viewModel(definition = OrderDetailViewModelFactory)
    viewModel(definition = OrderRepositoryFactory2)
    viewModel(definition = OrderFactory)
    viewModel(definition = OrderHistoryViewModelDefinition)
    viewModel(definition = OrderTrackingViewModelDefinition)
    viewModel(definition = OrderViewModelFactory)
    viewModel(definition = PaymentServiceFactory)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = ProductDetailViewModelDefinition)
    viewModel(definition = ProductListViewModelFactory)
    viewModel(definition = ProductSearchViewModelDefinition)
    viewModel(definition = ProviderFactory)
    viewModel(definition = ReceiptServiceFactory)
    viewModel(definition = ReportProblemViewModelDefinition)
    viewModel(definition = ReportServiceFactory)
    viewModel(definition = RepositoryFactory)
    viewModel(definition = ReviewServiceFactory)
    viewModel(definition = RouteServiceFactory)
    viewModel(definition = ScreenFactory)
    viewModel(definition = SearchFactory)
    viewModel(definition = ServiceFactory)
    viewModel(definition = SessionServiceFactory2)
    viewModel(definition = SettingsFactory)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = ShippingServiceFactory)
    viewModel(definition = ShoppingListItemViewModelDefinition)
    viewModel(definition = ShoppingListViewModelDefinition)
    viewModel(definition = StoreSelectionViewModelDefinition)
    viewModel(definition = StringArgViewModelFactory)
    viewModel(definition = TrackOrderViewModelFactory)
    viewModel(definition = TrackingFactory)
    viewModel(definition = WalletServiceFactory)
}
