/*
 * Registers use-case definitions in one Koin module so consumers can resolve them by type. Each
 * entry gives Koin a definition that receives the resolving Scope and the lookup's
 * ParametersHolder, either as a reference passed to definition or as a lambda forwarding this and
 * it. Most entries are factories and a few are singles, so the singles' instances, and any state
 * they keep, are shared by every consumer. Koin resolves definitions when they are looked up, not
 * when they are declared, so the order of entries does not limit which one may depend on another.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each factory entry yields a new instance per lookup; each single entry builds one instance on
 * first lookup and reuses it for the life of the Koin context.
 */
val useCaseModule: Module = module {
    // A definition passed by reference must already have Koin's definition shape, a function on
    // Scope taking ParametersHolder; the scope gives it access to the container's other
    // definitions.
    factory(definition = GetOrderListUseCaseFactory)
    factory(definition = UpdateAddressUseCaseFactory)
    factory(definition = DeleteAddressUseCaseFactory)
    factory(definition = UpdateCartFromListUseCaseFactory)
    factory(definition = GetCartAndShoppingListUseCaseFactory)
    // As a single, this is built by the first lookup only, so parameters passed to later lookups
    // are not used, and every factory depending on it shares that one object.
    single(definition = GetProductWithCartUseCaseFactory)
    factory(definition = UpdateDeviceInfoUseCaseFactory)
    factory(definition = GetExpressDeliveryTagUseCaseFactory)
    factory(definition = CheckoutPaymentUseCaseFactory)
    factory(definition = GetPaymentMethodsWithSelectionUseCaseFactory)
    factory(definition = DeletePaymentMethodUseCaseFactory)
    // The same single rule holds here: the first resolution fixes the instance for the whole Koin
    // context.
    single(definition = GetSessionUseCaseFactory)
    single(definition = EmailVerificationSenderFactory)
    factory(definition = GetCollectionAndCartUseCaseFactory)
    factory(definition = GetAuthTokenUseCaseFactory)
    factory(definition = TrackUrlUseCaseFactory)
    factory(definition = TrackBannerUrlUseCaseFactory)
    factory(definition = FetchToolbarColorUseCaseFactory)
    factory(definition = PostNotificationUseCaseFactory)
    single(definition = NotificationIdFetcherFactory)
    factory(definition = NotificationClickTrackerFactory)
    // The use cases defined in app/di.
    factory(definition = AddCartFacadeFactory)
    // The lambda form passes the receiver scope and the lookup's ParametersHolder as two ordinary
    // arguments; it is still a factory, so each lookup gets a new instance.
    factory { AddShoppingListToCartUseCaseFactory(this, it) }
    factory(definition = AddToCartUseCaseFactory)
    factory { AddressListUseCaseFactory(this, it) }
    factory { BranchLocationUseCaseFactory(this, it) }
    factory(definition = CacheCleanerFactory)
    factory(definition = CartAnalyticsUseCaseFactory)
    factory { CartItemDeleteUseCaseFactory(this, it) }
    factory(definition = CartItemsUseCaseFactory)
    factory { CartUpdateUseCaseFactory(this, it) }
    factory { CheckoutMessageUseCaseFactory(this, it) }
    factory { ClearAppDataUseCaseFactory(this, it) }
    factory { ClearNotificationsUseCaseFactory(this, it) }
    factory { CollectionsFetchUseCaseFactory(this, it) }
    factory { CreateAddressUseCaseFactory(this, it) }
    factory(definition = CreatePaymentLinkUseCaseFactory)
    factory(definition = CreateShoppingListUseCaseFactory)
    factory { CurrentAddressUpdaterFactory(this, it) }
    factory { DeleteNotificationUseCaseFactory(this, it) }
    factory(definition = DeliveryTimeSlotUseCaseFactory)
    factory(definition = ExpirableCreditsUseCaseFactory)
    factory(definition = GenerateSessionUseCaseFactory)
    factory { GetApiKeyUseCaseFactory(this, it) }
    factory(definition = GetAppLocaleUseCaseFactory)
    factory(definition = GetCartUseCaseFactory)
    factory(definition = GetCategoriesUseCaseFactory)
    factory(definition = GetClientTypeUseCaseFactory)
    factory { GetInStoreVouchersUseCaseFactory(this, it) }
    factory(definition = GetPaymentMethodsForUserUseCaseFactory)
    factory(definition = GetProductUseCaseFactory)
    factory(definition = GetShoppingListsUseCaseFactory)
    factory(definition = InitialSyncUseCaseFactory)
    factory(definition = IsShakeToReportEnabledUseCaseFactory)
    factory(definition = IsUserLoggedInUseCaseFactory)
    factory(definition = LoadCheckoutUseCaseFactory)
    factory(definition = LoadProductListUseCaseFactory)
    factory(definition = LoadServicesUseCaseFactory)
    factory(definition = LogoutUseCaseFactory)
    factory(definition = LogoutUseCase2Factory)
    factory(definition = PlaceOrderUseCaseFactory)
    factory(definition = ProductListTrackerFactory)
    factory(definition = ProductListWithCartUseCaseFactory)
    factory(definition = ProductListWithFiltersUseCaseFactory)
    factory { ProductSubstitutesUseCaseFactory(this, it) }
    factory(definition = PromoCodeManagerFactory)
    factory { RefreshTokenUseCaseFactory(this, it) }
    factory(definition = RemoteConfigProviderFactory)
    factory { RemoveCartUseCaseFactory(this, it) }
    factory(definition = RemoveFromCartUseCaseFactory)
    factory(definition = ResolveServiceUseCaseFactory)
    factory(definition = SearchSuggestionUseCaseFactory)
    factory(definition = SelectDefaultServiceUseCaseFactory)
    factory(definition = SelectServiceUseCaseFactory)
    factory(definition = ServiceSelectionUseCaseFactory)
    factory(definition = SessionRefreshUseCaseFactory)
    // Both forms behave alike in Koin, so switching an entry between them only needs the target's
    // signature to match.
    factory { SessionStateLoaderFactory(this, it) }
    factory(definition = SetAppLocaleUseCaseFactory)
    factory(definition = SetDefaultAddressUseCaseFactory)
    factory(definition = SplashGifPrefetcherFactory)
    factory(definition = TrackServiceSelectionUseCaseFactory)
    factory(definition = UnarchiveAccountUseCaseFactory)
    factory { UpdateMobileNumberUseCaseFactory(this, it) }
    factory(definition = UpdateRcsUseCaseFactory)
    factory(definition = UpdateShoppingListQuantityUseCaseFactory)
    factory { UpdateUserProfileUseCaseFactory(this, it) }
    factory(definition = UpdateUserUseCaseFactory)
    // A definition added here becomes resolvable once this module is loaded into the Koin
    // application; if its type is already registered, the application's override setting decides
    // the outcome.
    factory(definition = VoucherListUseCaseFactory)
}
