/*
 * Binds PushTokenSource to a new DefaultPushTokenSource created on each Koin request.
 */
package app.di

import app.listeners.DefaultPushTokenSource
import app.listeners.PushTokenSource
import org.koin.core.module.Module
import org.koin.dsl.module

val deviceModule: Module =
    module {
        factory<PushTokenSource> {
            DefaultPushTokenSource()
        }
    }
