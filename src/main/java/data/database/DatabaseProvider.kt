/*
 * Builds the Room database named Panda_database when the provider is constructed and registers the
 * 1-to-2 migration for existing databases.
 */
package data.database

import android.content.Context
import androidx.room.Room
import com.norberen.store.model.local.room.AppDatabase

class DatabaseProvider(context: Context) {
    /**
     * Each new provider instance builds its own separate database object.
     */
    val db: AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java, "Panda_database"
    )
        .addMigrations(DatabaseMigrations.MIGRATION_1_2)
        .build()
    
}
