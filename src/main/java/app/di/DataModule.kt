/*
 * Registers seventeen factory definitions in one Koin module. Each definition runs again on every
 * resolution, so callers get a fresh instance rather than a shared singleton.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The order of entries does not matter here: Koin runs each definition only when its type is
 * requested, so one can depend on another listed below it.
 */
val DataModule: Module = module {
    factory(definition = UserApi2Factory)
    factory(definition = CartRepositoryFactory)
    factory(definition = AddressApiFactory)
    factory(definition = ConfigRepositoryFactory)
    factory(definition = PickupApiFactory)
    factory(definition = OrderServiceFactory)
    factory(definition = PaymentRepositoryFactory)
    factory(definition = CartApi2Factory)
    factory(definition = ServiceApiFactory)
    factory(definition = ProductRepositoryFactory)
    factory(definition = DeviceRepositoryFactory)
    factory(definition = SupportRepositoryFactory)
    factory(definition = AppServiceFactory)
    factory(definition = ClickCollectCollectionsSourceFactory)
    factory(definition = ShoppingListRepositoryFactory)
    factory(definition = TimeSlotRepositoryFactory)
    factory(definition = BranchRepositoryFactory)
}
