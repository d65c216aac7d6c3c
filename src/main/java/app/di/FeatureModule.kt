/*
 * Binds the cart, product, collection, checkout, order and shopping-list interfaces to their
 * implementations in a Koin module. Every binding is a factory, so each request builds a new
 * object. Each object gets two dependencies resolved by type, plus the dispatcher registered under
 * Dispatchers.default.
 */
package app.di

import api.OrderRepository
import api.OrderRepositoryImpl2
import app.cart3.CartService
import app.cart3.CollectionRepository
import app.cart3.CollectionRepositoryImpl
import app.cart3.ProductRepository
import app.cart3.ProductRepositoryImpl
import app.cart3.ShoppingListRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val FeatureModule: Module = module {
    // Each unnamed get() is resolved from the type Kotlin infers for that constructor parameter.
    // Reordering the constructor's parameters changes which dependency fills which slot.
    factory<CollectionRepository> {
        CollectionRepositoryImpl(
            get(),
            get(),
            get(Dispatchers.default),
        )
    }
    factory<ProductRepository> {
        ProductRepositoryImpl(
            productRemoteDataSource = get(),
            productLocalDataSource = get(),
            defaultDispatcher = get(Dispatchers.default),
        )
    }
    factory<CartService> {
        app.cart3.CartServiceImpl(
            cartRemoteDataSource = get(),
            cartLocalDataSource = get(),
            defaultDispatcher = get(Dispatchers.default),
        )
    }
    // Requesting app.cart3.OrderService yields a CheckoutRepositoryImpl, not a class named after
    // the interface.
    factory<app.cart3.OrderService> {
        app.cart3.CheckoutRepositoryImpl(get(), get(), get(Dispatchers.default))
    }
    // This OrderRepository comes from the api package and is a separate binding from
    // app.cart3.OrderService above.
    factory<OrderRepository> {
        OrderRepositoryImpl2(
            orderLocalDataSource = get(),
            orderRemoteDataSource = get(),
            defaultDispatcher = get(Dispatchers.default),
        )
    }
    factory<ShoppingListRepository> {
        app.cart3.ShoppingListRepositoryImpl(get(), get(), get(Dispatchers.default))
    }
}
