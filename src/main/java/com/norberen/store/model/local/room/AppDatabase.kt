/*
 * Room database with one table for NotificationEntity, read through NotificationDao; any schema
 * change needs the version raised.
 */
package com.norberen.store.model.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.notification.db.NotificationDao
import notification.NotificationEntity

@Database(
    entities = [NotificationEntity::class],
    version = 2,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
