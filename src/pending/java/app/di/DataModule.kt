package app.di

import api.AddressesRepository
import api.AppService
import api.BranchRepository
import api.CartApi2
import api.CartRepository
import api.ClickCollectCollectionsSource
import api.ClickCollectRepository
import api.ConfigRepository
import api.DeviceRepository
import api.OrderService
import api.PaymentRepository
import api.ProductRepository
import api.ServiceApi
import api.ShoppingListRepository
import api.SupportRepository
import api.TimeSlotRepository
import api.UserRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each get() builds a new instance. Nothing is shared between
 * consumers unless a consumer keeps its own reference.
 */
val DataModule: Module = module {
    factory<UserRepository> {
        // get(Dispatchers.io) resolves only if a dispatcher was registered under the same
        // qualifier. If not, Koin fails when this factory first runs, not when the module loads.
        UserServiceImpl(userApi = get(), ioDispatcher = get(Dispatchers.io))
    }
    factory<CartRepository> {
        CartRepositoryImpl2(cartApi = get(), ioDispatcher = get(Dispatchers.io))
    }
    factory<AddressesRepository> {
        AddressesRepositoryImpl2(addressApi = get(), ioDispatcher = get(Dispatchers.io))
    }
    factory<ConfigRepository> {
        ConfigRepositoryImpl(
            configApi = get(),
            fileStorage = get(),
            userStorage = get(),
            ioDispatcher = get(Dispatchers.io),
        )
    }
    factory<ClickCollectRepository> {
        ClickCollectRepositoryImpl(
            clickAndCollectApi = get(),
            fileStorage = get(),
            ioDispatcher = get(Dispatchers.io),
        )
    }
    factory<OrderService> {
        CheckoutServiceImpl(orderApi = get(), cartApi = get(), ioDispatcher = get(Dispatchers.io))
    }
    factory<PaymentRepository> {
        PaymentRepositoryImpl(paymentApi = get(), ioDispatcher = get(Dispatchers.io))
    }
    // Only the dispatcher is injected here; no API client is passed in.
    factory<CartApi2> { CheckoutRepositoryImpl2(ioDispatcher = get(Dispatchers.io)) }
    factory<ServiceApi> {
        SessionRepositoryImpl(
            collectionRepository = get(),
            spaceProductRepository = get(),
            searchRepository = get(),
            branchRepository = get(),
            ioDispatcher = get(Dispatchers.io),
        )
    }
    factory<ProductRepository> {
        ProductRepositoryImpl(
            productApi = get(),
            searchRepository = get(),
            ioDispatcher = get(Dispatchers.io),
        )
    }
    factory<DeviceRepository> {
        DeviceRepositoryImpl(
            deviceApi = get(),
            ioDispatcher = get(Dispatchers.io),
        )
    }
    factory<SupportRepository> {
        // Positional get() calls are resolved from each constructor parameter's type. Reordering
        // them is harmless unless two parameters share a type.
        SupportRepositoryImpl(get(), get(Dispatchers.io))
    }
    factory<AppService> {
        AppServiceImpl(get(), get(Dispatchers.io))
    }
    factory<ClickCollectCollectionsSource> {
        ClickCollectCollectionsSourceImpl(
            cachedProductRepository = get(),
            productsRemoteRepository = get(),
            ioDispatcher = get(Dispatchers.io),
            clickCollectRepository = get(),
        )
    }
    factory<ShoppingListRepository> {
        ShoppingListRepositoryImpl(
            shoppingListApi = get(),
            ioDispatcher = get(Dispatchers.io),
        )
    }
    factory<TimeSlotRepository> {
        TimeSlotRepositoryImpl(
            get(),
            get(Dispatchers.io)
        )
    }
    // This binding receives the default-dispatcher binding, unlike the rest of this module.
    // Changing the qualifier moves its work to another pool.
    factory<BranchRepository> {
        BranchRepositoryImpl(
            currentLocationStorage = get(),
            locationSettingsRequest = get(),
            locationsClient = get(),
            ioDispatcher = get(Dispatchers.default)
        )
    }
}
