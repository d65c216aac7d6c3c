/*
 * Registers the session, locale and setting caches as Koin singletons. Each is created with no
 * arguments on its first request and reused afterwards.
 */
package app.di

import cache.LocaleCache
import cache.SessionCache
import cache.SettingCache
import org.koin.core.module.Module
import org.koin.dsl.module

// The in-memory caches hold session state, so every consumer must share one instance of each.
val cacheModule: Module = module {
    single { SessionCache() }
    single { LocaleCache() }
    single { SettingCache() }
}
