/*
 * Holds Room schema migrations; the step from version 1 to 2 copies every notification row's
 * timestamp into its nId column.
 */
package data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

 object DatabaseMigrations {
    
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("UPDATE notification SET nId = timestamp")
        }
    }
    
}
