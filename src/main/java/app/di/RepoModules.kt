/*
 * Declares a Koin module that binds each repository or service type used elsewhere in the app to
 * one concrete implementation, building its constructor arguments by type with get(). Several
 * argument types share simple names across packages, so they are imported under aliases, and the
 * type argument given to get decides which definition is looked up. A single binding builds one
 * instance on first request and reuses it afterwards, while a factory binding builds a new
 * instance on every request. Arguments are resolved only when a binding is first requested, so a
 * type that no loaded module defines fails at that moment rather than when this module is loaded.
 */
package app.di

import android.location.Geocoder
import app.cart3.CartService
import app.cart3.CollectionRepository as CartCollectionRepository
import app.cart3.OrderService as CartOrderService
import app.cart3.ProductRepository as CartProductRepository
import app.cart3.ShoppingListRepository as CartShoppingListRepository
import app.listeners.EngagementTracker
import app.listeners.LocationService
import app.mapper.AddressMapper
import app.mapper.CategoryMapper2
import app.mapper.GeocodeStore
import app.mapper.NotificationEntityMapper
import app.mapper.OrderRatingMapper
import app.mapper.RatingMapper
import app.notification.db.NotificationDao
import app.preferences.AppPreferences as StoredAppPreferences
import app.repository.AddressRepositoryImpl
import app.repository.AnalyticsRepositoryImpl
import app.repository.AppRepositoryImpl
import app.repository.BranchRepositoryImpl
import app.repository.CartRepositoryImpl
import app.repository.CategoryRepositoryImpl
import app.repository.CheckoutRepositoryImpl
import app.repository.ClickCollectRepositoryImpl
import app.repository.CollectionRepositoryImpl
import app.repository.ConfigRepositoryImpl
import app.repository.DeviceRepositoryImpl
import app.repository.ImageRepository
import app.repository.ImageRepositoryImpl
import app.repository.LocationRepositoryImpl
import app.repository.NotificationRepositoryImpl
import app.repository.OrderRepositoryImpl
import app.repository.PaymentRepositoryImpl
import app.repository.ProductRepositoryImpl
import app.repository.RateOrderRepositoryImpl
import app.repository.ServiceRepositoryImpl
import app.repository.ShoppingListRepositoryImpl
import app.repository.SubstituteRepositoryImpl
import app.repository.SupportRepositoryImpl
import app.repository.TimeSlotRepositoryImpl
import app.repository.UserRepositoryImpl
import app.repository2.AccountService
import app.repository2.AddressRepository
import app.repository2.BranchRepository
import app.repository2.CartRepository
import app.repository2.CategoryRepository
import app.repository2.CheckoutRepository
import app.repository2.CollectionRepository
import app.repository2.ConfigRepository
import app.repository2.DeliveryService
import app.repository2.DeviceInfoRepository
import app.repository2.LocationRepository
import app.repository2.NotificationRepository
import app.repository2.OrderRatingService
import app.repository2.OrderRepository
import app.repository2.PaymentRepository
import app.repository2.PreferencesRepository
import app.repository2.ProductService
import app.repository2.PromoOrderRepository
import app.repository2.ShoppingListService
import app.repository2.SubstituteService
import app.repository2.SupportService
import app.repository2.TimeSlotService
import app.repository2.TrackingRepository
import app.storage.DocumentStore
import app.storage.ErrorReportSaver
import session.AppPreferences
import session.AuthStore
import session.DeviceLocaleProvider
import session.TimeSlotStore
import app.repository3.AddressChangeSource
import app.repository3.AppSessionStore
import app.repository3.BranchChangeSource
import app.repository3.CheckoutRepository as LocalCheckoutRepository
import app.repository3.ConfigPersister
import app.repository3.ConfigStore
import app.repository3.DeviceInfoSource
import app.repository3.ExpressDeliveryDataSource
import app.repository3.PaymentRepository as LocalPaymentRepository
import app.repository3.SearchRepository
import app.repository3.SubstituteInfoSource
import app.repository3.SupportStore
import app.repository3.UserSessionRepository
import api.AddressApi
import api.AppService
import api.BranchRepository as ApiBranchRepository
import api.CartApi2
import api.CartRepository as ApiCartRepository
import api.ConfigRepository as ApiConfigRepository
import api.DeviceRepository
import api.OrderRepository as ApiOrderRepository
import api.OrderService
import api.PaymentRepository as ApiPaymentRepository
import api.PickupApi
import api.ProductRepository as ApiProductRepository
import api.ServiceApi
import api.ShoppingListRepository as ApiShoppingListRepository
import api.SupportRepository
import api.TimeSlotRepository
import api.UserApi2
import com.norberen.store.model.repositories.AnalyticsApi
import com.norberen.store.model.repositories.CategoryApi
import com.norberen.store.model.repositories.ImageAPI
import com.norberen.store.model.repositories.RateOrderApi
import org.koin.dsl.module

// Binds the repository implementations to their repository types.
val repoModule = module {
    // Because this is a single, the one ProductRepositoryImpl holds the cart, API and search
    // repositories that were resolved the first time it was requested, for as long as the Koin
    // container lives.
    single<ProductService> { ProductRepositoryImpl(get<CartProductRepository>(), get<ApiProductRepository>(), get<SearchRepository>()) }
    // get(Dispatchers.io) passes Dispatchers.io as a qualifier, so Koin looks up the definition
    // registered under that qualifier rather than an unqualified one of the same type. Being a
    // factory, each request gets a fresh CategoryRepositoryImpl.
    factory<CategoryRepository> { CategoryRepositoryImpl(get<CategoryApi>(), get<CategoryMapper2>(), get(Dispatchers.io)) }
    // The third argument is written out as app.repository3.CartRepository because the bare name
    // CartRepository already means the app.repository2 type bound here, and the api one is
    // imported as ApiCartRepository.
    single<CartRepository> { CartRepositoryImpl(get<ApiCartRepository>(), get<CartService>(), get<app.repository3.CartRepository>()) }
    single<AccountService> { UserRepositoryImpl(get<UserApi2>(), get<UserSessionRepository>(), get<AuthStore>()) }
    single<CollectionRepository> { CollectionRepositoryImpl(get<CartCollectionRepository>()) }
    // One shared LocationRepositoryImpl keeps the Geocoder, GeocodeStore and other arguments that
    // were resolved the first time it was requested.
    single<LocationRepository> { LocationRepositoryImpl(get<LocationService>(), get<GeocodeStore>(), get<Geocoder>(), get<AddressMapper>(), get(Dispatchers.io)) }
    // ConfigStore here is the app.repository3 type, not the ConfigRepository bound further down,
    // so this factory does not depend on that single.
    factory<OrderRepository> { OrderRepositoryImpl(get<OrderService>(), get<ConfigStore>(), get<ApiOrderRepository>(), get<DocumentStore>()) }
    factory<SupportService> { SupportRepositoryImpl(get<SupportStore>(), get<SupportRepository>()) }
    single<DeliveryService> { ServiceRepositoryImpl(get<ServiceApi>(), get<ExpressDeliveryDataSource>()) }
    factory<AddressRepository> { AddressRepositoryImpl(get<AddressApi>(), get<AddressChangeSource>()) }
    factory<ShoppingListService> { ShoppingListRepositoryImpl(get<ApiShoppingListRepository>(), get<CartShoppingListRepository>()) }
    factory<ImageRepository> { ImageRepositoryImpl(get<ImageAPI>(), get(Dispatchers.io)) }
    // Two qualified lookups are used here: one for the Dispatchers.io definition and one for the
    // definition registered under ExternalScopeProvider.externalScope. Both must be defined in
    // some loaded module.
    factory<OrderRatingService> { RateOrderRepositoryImpl(get<RateOrderApi>(), get<RatingMapper>(), get<OrderRatingMapper>(), get(Dispatchers.io), get(ExternalScopeProvider.externalScope)) }
    factory<PromoOrderRepository> { CheckoutRepositoryImpl(get<CartApi2>(), get<CartOrderService>()) }
    factory<TimeSlotService> { TimeSlotRepositoryImpl(get<TimeSlotStore>(), get<TimeSlotRepository>()) }
    // The app.repository2 CheckoutRepository resolves to ClickCollectRepositoryImpl, and the
    // app.repository3 type of the same name, imported as LocalCheckoutRepository, is passed in as
    // its first argument.
    factory<CheckoutRepository> { ClickCollectRepositoryImpl(get<LocalCheckoutRepository>(), get<PickupApi>()) }
    factory<PaymentRepository> { PaymentRepositoryImpl(get<ApiPaymentRepository>(), get<LocalPaymentRepository>()) }
    factory<SubstituteService> { SubstituteRepositoryImpl(get<SubstituteInfoSource>()) }
    factory<BranchRepository> { BranchRepositoryImpl(get<ApiBranchRepository>(), get<BranchChangeSource>()) }
    // As a single, every consumer of ConfigRepository shares one ConfigRepositoryImpl, built with
    // the definition qualified by ExternalScopeProvider.externalScope.
    single<ConfigRepository> { ConfigRepositoryImpl(get<ApiConfigRepository>(), get<ConfigPersister>(), get(ExternalScopeProvider.externalScope)) }
    factory<DeviceInfoRepository> { DeviceRepositoryImpl(get<DeviceLocaleProvider>(), get<DeviceInfoSource>(), get<DeviceRepository>()) }
    factory<PreferencesRepository> { AppRepositoryImpl(get<AppService>(), get<AppSessionStore>(), get<AppPreferences>(), get<ErrorReportSaver>()) }
    // This is a factory, so each injection point gets its own AnalyticsRepositoryImpl, although
    // the qualified scope and dispatcher it receives are resolved by the same lookups each time.
    factory<TrackingRepository> { AnalyticsRepositoryImpl(get<AnalyticsApi>(), get(ExternalScopeProvider.externalScope), get(Dispatchers.io)) }
    // Wrapping get<EngagementTracker>() in lazy means EngagementTracker is not resolved when
    // NotificationRepositoryImpl is built. The lookup runs the first time the Lazy's value is
    // read, and a missing definition fails only at that point.
    factory<NotificationRepository> { NotificationRepositoryImpl(get<StoredAppPreferences>(), get<NotificationDao>(), lazy { get<EngagementTracker>() }, get<NotificationEntityMapper>(), get(Dispatchers.io)) }
}
