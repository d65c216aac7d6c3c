/*
 * Declares a Koin module that binds repository and data-source interfaces to their
 * implementations, resolving every constructor argument from the same container when the interface
 * is requested. Most bindings also inject a dispatcher chosen by the Dispatchers.io qualifier.
 * Several bindings pass a prebuilt definition value instead of an inline lambda. Since nothing is
 * declared single, two consumers of the same interface never share an instance, so state held
 * inside one of these objects is not visible through another.
 */
package app.di

import app.repository3.AddressChangeSource
import app.repository3.AndroidDeviceInfo
import app.repository3.AppSettingsRepository
import app.repository3.BranchChangeStore
import app.repository3.CartRepositoryImpl
import app.repository3.DefaultSizeSourceImpl
import app.repository3.ExpressDeliveryRepositoryImpl
import app.repository3.SupportConfigRepository
import app.repository3.UserRepositoryImpl
import app.repository3.WeightedSizeProviderImpl
import app.repository3.WeightedSizeRepository
import app.repository3.AppSessionStore
import app.repository3.BranchChangeSource
import app.repository3.CartRepository
import app.repository3.CheckoutRepository
import app.repository3.ConfigPersister
import app.repository3.ConfigStore
import app.repository3.DefaultSizeSource
import app.repository3.DeviceInfoSource
import app.repository3.ExpressDeliveryDataSource
import app.repository3.PaymentRepository
import app.repository3.SearchRepository
import app.repository3.SubstituteInfoSource
import app.repository3.SupportStore
import app.repository3.UserSessionRepository
import app.repository3.WeightedSizeProvider
import app.repository3.WeightedSizeProvider2
import org.koin.dsl.module

// Every definition here is a factory: a new instance is created on each request.
internal val DomainModule = module {

    // The first four arguments are resolved by type in constructor order, so each of those types
    // must have a binding in the container. The fifth uses a qualifier so it picks the io
    // dispatcher and not another dispatcher binding.
    factory<UserSessionRepository> { UserRepositoryImpl(get(), get(), get(), get(), get(Dispatchers.io)) }
    factory<CartRepository> { CartRepositoryImpl(get(), get(Dispatchers.io)) }
    // These bindings take definition values declared elsewhere; Koin invokes each one with the
    // requesting scope and its parameters, just as it would an inline lambda.
    factory<AddressChangeSource>(definition = AddressChangeSourceFactory)
    factory<ConfigPersister>(definition = ConfigPersisterFactory)
    factory<CheckoutRepository>(definition = CheckoutRepositoryFactory)
    factory<ConfigStore>(definition = ConfigStoreFactory)
    factory<PaymentRepository>(definition = Repository3PaymentRepositoryFactory)
    factory<SubstituteInfoSource>(definition = SubstituteInfoSourceFactory)
    factory<SearchRepository>(definition = SearchRepositoryFactory)
    // Needs nothing from the container, so it is constructed directly.
    factory<DeviceInfoSource> { AndroidDeviceInfo() }
    factory<ExpressDeliveryDataSource> { ExpressDeliveryRepositoryImpl(get(), get(Dispatchers.io)) }
    factory<SupportStore> { SupportConfigRepository(get(), get(Dispatchers.io)) }
    factory<AppSessionStore> {
        // The fourth argument comes from the externalScope qualifier and the fifth from the io
        // dispatcher qualifier. Both are positional, so their order must match the constructor.
        AppSettingsRepository(get(), get(), get(), get(ExternalScopeProvider.externalScope), get(Dispatchers.io))
    }
    // WeightedSizeProvider2 and WeightedSizeProvider are separate bindings with different
    // implementations, so a request for one never returns the other.
    factory<WeightedSizeProvider2> { WeightedSizeRepository(get(), get(Dispatchers.io)) }
    factory<DefaultSizeSource> { DefaultSizeSourceImpl(get(), get(Dispatchers.io)) }
    factory<WeightedSizeProvider> { WeightedSizeProviderImpl(get(), get(Dispatchers.io)) }
    factory<BranchChangeSource> { BranchChangeStore(get(), get(Dispatchers.io)) }
}
