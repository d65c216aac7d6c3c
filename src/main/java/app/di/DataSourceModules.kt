package app.di

import app.storage.DocumentStore
import app.storage.ErrorReportSaver
import app.storage.FileDocumentStore
import app.storage.FileErrorReportSaver
import org.koin.core.module.Module
import org.koin.dsl.module
import session.AppPreferencesImpl
import session.DeviceLocaleProvider
import session.DeviceLocaleProviderImpl
import session.AppPreferences
import session.AuthStore
import session.SessionStore
import session.TimeSlotStore
import session.TimeSlotStoreImpl

/**
 * Every binding is a factory, so each injection builds a new instance; any state shared between
 * callers must live in the injected dependencies.
 */
private val localDataSourceModule = module {
    includes(DomainModule)
}

private val inMemoryDataSourceModule = module {
    factory<AuthStore> { SessionStore(get()) }
    factory<DeviceLocaleProvider> { DeviceLocaleProviderImpl(get()) }
    // Requests for AppPreferences receive an AppPreferencesImpl. The class is not registered under
    // its own type, so asking for AppPreferencesImpl directly finds no definition.
    factory<AppPreferences> { AppPreferencesImpl(get(), get(), get()) }
    factory<TimeSlotStore> { TimeSlotStoreImpl(get()) }
}

val remoteMediatorDataSource: Module = module {
    includes(FeatureModule)
}

val remoteDataSource: Module = module {
    includes(DataModule)
}

val diskDataSource: Module = module {
    // Both disk sources resolve the same app internal cache storage binding.
    factory<DocumentStore> {
        FileDocumentStore(get(), get(StorageQualifiers.appInternalCacheStorage), get(DispatcherQualifiers.io), get())
    }
    factory<ErrorReportSaver> {
        FileErrorReportSaver(get(StorageQualifiers.appInternalCacheStorage), get(DispatcherQualifiers.io))
    }
}

// Aggregates every data source module; declared last so the included modules are already built.
val dataSourceModule: Module = module {
    // No type is bound twice across these modules, so include order does not choose between
    // definitions.
    includes(
        remoteDataSource,
        localDataSourceModule,
        inMemoryDataSourceModule,
        remoteMediatorDataSource,
        diskDataSource
    )
}
