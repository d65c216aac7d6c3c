/*
 * Copies configuration groups from a remote source into a local persister in the background, using
 * a scope supplied by the caller.
 */
package app.repository

import app.repository2.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.repository3.ConfigPersister
import network.getValue
import network.isSuccess
import api.ConfigRepository as ConfigRemoteDataSource

class ConfigRepositoryImpl (
    private val configRemoteDataSource: ConfigRemoteDataSource,
    private val configLocalDataSource: ConfigPersister,
    private val externalScope: CoroutineScope
) : ConfigRepository {

    override suspend fun syncConfigGroup(groupName: String){
        // The work is launched in externalScope, so this returns before the fetch finishes. Only a
        // successful result with a non-null value is persisted; otherwise nothing is written.
        externalScope.launch {
            configRemoteDataSource.getConfigGroup(groupName).takeIf { it.isSuccess() }?.getValue()?.also { config->
                configLocalDataSource.persistGroupConfig(groupName, config)
            }
        }
    }
    override suspend fun syncConfigGroups(groupList: List<String>){
        // All requested groups are fetched in one call and persisted together. A failed fetch
        // leaves the stored configs as they were.
        externalScope.launch {
            configRemoteDataSource.getConfigs(groupList).takeIf { it.isSuccess() }?.getValue()?.also { configs->
                configLocalDataSource.persistAllConfigs(configs)
            }
        }
    }
}
