/*
 * Declares suspend lookups that return store configuration by one group name or by several.
 */
package api

import app.model2.StoreConfig
import network.Result2

interface ConfigRepository {
	suspend fun getConfigGroup(groupName: String): Result2<StoreConfig>
	suspend fun getConfigs(list: List<String>): Result2<StoreConfig>
}
