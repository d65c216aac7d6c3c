package app.interactions.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import json.pair.AppCredentials
import json.pair.SdkInstance
import app.query.QueryFilter
import app.query.QueryParams

/**
 * Repository for managing interaction data persistence.
 */
internal class InteractionStorage(val context: Context, val sdkInstance: SdkInstance) {
    /**
     * The table name is fixed at construction. Each non-default instance gets its own table, so
     * separate instances never share rows.
     */
    val databaseHelper = DatabaseHelper(context, tableNameFor(sdkInstance.appCredentials), sdkInstance)
    /**
     * This must stay below databaseHelper because property initializers run in declaration order,
     * and swapping them would pass an uninitialized helper.
     */
    val storageRepository = StorageRepository(databaseHelper)

    /**
     * Gets the appropriate table name for the app instance.
     */
    fun tableNameFor(appCredentials: AppCredentials): String {
        // For instance id "eu1" this gives "MOEInteractions_eu1".
        return if (appCredentials.isDefaultInstance()) {
            "MOEInteractions"
        } else {
            "MOEInteractions_${appCredentials.instanceId()}"
        }
    }

    /**
     * Inserts a list of ContentValues into storage.
     */
    fun insertAll(tableName: String, contentValues: List<ContentValues>) {
        storageRepository.insertAll(tableName, contentValues)
    }

    /**
     * Counts the number of interactions matching the filter.
     */
    fun count(tableName: String, filter: QueryFilter?): Int {
        return storageRepository.count(tableName, filter)
    }

    /**
     * Inserts a single interaction into storage.
     */
    fun insert(tableName: String, contentValue: ContentValues): Long {
        return storageRepository.insert(tableName, contentValue)
    }

    /**
     * Queries interactions based on the provided parameters.
     */
    fun query(tableName: String, queryParams: QueryParams): Cursor =
        storageRepository.query(tableName, queryParams)

    /**
     * Updates interactions matching the filter with new values.
     */
    fun update(tableName: String, contentValue: ContentValues, filter: QueryFilter?): Int {
        return storageRepository.update(tableName, contentValue, filter)
    }
}
