/*
 * Declares saving a store config, either wholly or for one named group.
 */
package app.repository3

import app.model2.StoreConfig

interface ConfigPersister {
    suspend fun persistAllConfigs(config: StoreConfig)
    suspend fun persistGroupConfig(group: String, config: StoreConfig)
}
