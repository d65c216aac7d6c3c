package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each factory entry yields a new instance per lookup; each single entry builds one instance on
 * first lookup and reuses it for the life of the Koin context.
 */
val useCaseModule: Module = module {
    factory(definition = SettingsSyncFactory)
    factory(definition = CacheLoadFactory)
    factory(definition = RemoteFetchFactory)
    factory(definition = BaseUseCaseFactory)
    factory(definition = PreferenceSyncFactory)
    single(definition = DispatcherTaskFactory)
    factory(definition = ProfileSyncFactory)
    factory(definition = CacheSaveFactory)
    factory(definition = TaskSyncFactory)
    factory(definition = ConfigSyncFactory)
    factory(definition = TaskCoordinatorFactory)
    single(definition = ClockUseCaseFactory)
    single(definition = LocalReadFactory)
    factory(definition = TaskMergeFactory)
    factory(definition = LocalTaskFactory)
    factory(definition = ClockSyncFactory)
    factory(definition = LocalSyncFactory)
    factory(definition = CacheClockFactory)
    factory(definition = CatalogSyncFactory)
    single(definition = CatalogStoreFactory)
    factory(definition = CatalogLoadFactory)
}
