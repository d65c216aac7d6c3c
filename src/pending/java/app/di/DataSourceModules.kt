package app.di

import app.datasource.local.BranchLocalDataSource
import app.datasource.local.BranchLocalDataSourceImpl
import app.datasource.local.CartLocalDataSource
import app.datasource.local.CartLocalDataSourceImpl
import app.datasource.local.DeviceInfoLocalDataSource
import app.datasource.local.DeviceInfoLocalDataSourceImpl
import app.datasource.local.ExpressDeliveryLocalDataSource
import app.datasource.local.ExpressDeliveryLocalDataSourceImpl
import app.datasource.local.LocaleLocalDataSource
import app.datasource.local.LocaleLocalDataSourceImpl
import app.datasource.local.RecentSearchLocalDataSource
import app.datasource.local.RecentSearchLocalDataSourceImpl
import app.datasource.local.SettingsLocalDataSource
import app.datasource.local.SettingsLocalDataSourceImpl
import app.datasource.local.SupportConfigLocalDataSource
import app.datasource.local.SupportConfigLocalDataSourceImpl
import app.datasource.local.UserLocalDataSource
import app.datasource.local.UserLocalDataSourceImpl
import app.datasource.local.WeightedSizeLocalDataSource
import app.datasource.local.WeightedSizeLocalDataSourceImpl
import app.storage.DocumentStore
import app.storage.ErrorReportSaver
import app.storage.FileDocumentStore
import app.storage.FileErrorReportSaver
import org.koin.core.module.Module
import org.koin.dsl.module
import session.AppPreferencesImpl
import session.DeviceLocaleProvider
import session.DeviceLocaleProviderImpl
import session.SessionStore
import session.SessionStoreImpl
import app.repository3.SupportStore
import session.TimeSlotStore
import session.TimeSlotStoreImpl

/**
 * Every binding is a factory, so each injection builds a new instance; any state shared between
 * callers must live in the injected dependencies.
 */
private val localDataSourceModule = module {
    factory<LocaleLocalDataSource> { LocaleLocalDataSourceImpl() }
    // The dispatcher is looked up by qualifier, so a plain get() would ask for a different,
    // unqualified binding. Lookups run when an instance is requested, so a missing binding fails
    // then, not at startup.
    factory<UserLocalDataSource> { UserLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
    factory<WeightedSizeLocalDataSource> { WeightedSizeLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
    factory<CartLocalDataSource> {
        CartLocalDataSourceImpl(get(), get(), get(), get(ScopeQualifiers.externalScope), get(DispatcherQualifiers.io))
    }
    factory<BranchLocalDataSource> { BranchLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
    factory<SettingsLocalDataSource> { SettingsLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
    factory<ExpressDeliveryLocalDataSource> { ExpressDeliveryLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
    factory<RecentSearchLocalDataSource> { RecentSearchLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
    factory<SupportConfigLocalDataSource> {
        // Each unqualified get() resolves by parameter type, so each of those types needs exactly
        // one unqualified binding.
        SupportConfigLocalDataSourceImpl(get(), get(), get(), get(), get(DispatcherQualifiers.io))
    }
    factory<DeviceInfoLocalDataSource> { DeviceInfoLocalDataSourceImpl(get(), get(DispatcherQualifiers.io)) }
}

private val inMemoryDataSourceModule = module {
    factory<SessionStore> { SessionStoreImpl(get()) }
    factory<DeviceLocaleProvider> { DeviceLocaleProviderImpl(get()) }
    // Requests for SupportStore receive an AppPreferencesImpl. The class is not registered under
    // its own type, so asking for AppPreferencesImpl directly finds no definition.
    factory<SupportStore> { AppPreferencesImpl(get(), get(), get()) }
    factory<TimeSlotStore> { TimeSlotStoreImpl(get()) }
}

val remoteMediatorDataSource: Module = module {

}

val remoteDataSource: Module = module {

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
