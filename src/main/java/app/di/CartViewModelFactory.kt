/*
 * Builds a Koin definition for the store CartViewModel from eleven scope lookups, ignoring request
 * parameters.
 */
package app.di

import com.norberen.store.ui.fragments.cart.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartViewModelFactory {
    /**
     * Each slot is resolved by the type of the constructor parameter in that position, so the
     * qualified lookup must stay tenth, where the constructor expects the StringKey.Default
     * binding.
     */
    inline fun createCartViewModelFactory(): (Scope, ParametersHolder) -> CartViewModel = {
            scope: Scope, _: ParametersHolder ->

        CartViewModel(scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(),
            scope.get( qualifier = StringKey.Default), scope.get()
        )
    }
}
