/*
 * Keeps a single database holder and builds the notification DAO per request from that holder.
 */
package app.di

import app.notification.db.NotificationDao
import data.database.DatabaseProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val roomModule: Module = module {
    single<DatabaseProvider> {
        DatabaseProvider(androidContext())
    }

    factory<NotificationDao> {
        provideNotificationDao(get<DatabaseProvider>())
    }
}

/**
 * Reaches through the holder's db property, so the DAO depends on the single DatabaseProvider.
 */
private fun provideNotificationDao(dbProvider: DatabaseProvider): NotificationDao {
    return dbProvider.db.notificationDao()
}
