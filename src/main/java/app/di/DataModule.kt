package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each get() builds a new instance. Nothing is shared between
 * consumers unless a consumer keeps its own reference.
 */
val DataModule: Module = module {
    factory(definition = AccountRepositoryFactory)
    factory(definition = CartRepositoryFactory)
    factory(definition = AddressesRepositoryFactory)
    factory(definition = ConfigRepositoryFactory)
    factory(definition = ClickCollectRepositoryFactory)
    factory(definition = OrderRepositoryFactory)
    factory(definition = PaymentRepositoryFactory)
    factory(definition = CheckoutFlowRepositoryFactory)
    factory(definition = ServicesRepositoryFactory)
    factory(definition = ProductRepositoryFactory)
    factory(definition = DeviceRepositoryFactory)
    factory(definition = SupportRepositoryFactory)
    factory(definition = AppRepositoryFactory)
    factory(definition = CollectionRepositoryFactory)
    factory(definition = ShoppingListRepositoryFactory)
    factory(definition = CheckoutRepositoryFactory)
    factory(definition = BranchRepositoryFactory)
}
