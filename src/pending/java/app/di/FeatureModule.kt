package app.di

import api.OrderRepository
import api.OrderRepositoryImpl2
import app.cart3.CartService
import app.cart3.CollectionRepository
import app.cart3.CollectionRepositoryImpl
import app.cart3.ProductRepository2
import app.cart3.ProductService
import app.cart3.ShoppingListService
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * These factories resolve data-layer bindings, so this module must be loaded together with
 * DataModule.
 */
val FeatureModule: Module = module {
    factory<CollectionRepository> {
        CollectionRepositoryImpl(
            get(),
            get(),
            get(Dispatchers.default),
        )
    }
    factory<ProductService> {
        ProductRepository2(
            productRepository = get(),
            searchRepository = get(),
            defaultDispatcher = get(Dispatchers.default),
        )
    }
    factory<CartService> {
        app.cart3.CartServiceImpl(
            cartApi = get(),
            cartRepository = get(),
            defaultDispatcher = get(Dispatchers.default),
        )
    }
    // The app.cart3 prefix keeps this binding apart from api.OrderService in DataModule, so both
    // types can be requested.
    factory<app.cart3.OrderService> {
        app.cart3.CheckoutRepositoryImpl(get(), get(), get(Dispatchers.default))
    }
    factory<OrderRepository> {
        OrderRepositoryImpl2(
            configRepository = get(),
            orderService = get(),
            ioDispatcher = get(Dispatchers.default),
        )
    }
    factory<ShoppingListService> {
        app.cart3.ShoppingListRepositoryImpl(get(), get(), get(Dispatchers.default))
    }
}
