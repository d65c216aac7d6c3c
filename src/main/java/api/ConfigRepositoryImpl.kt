/*
 * Loads store configuration through the config API on the I/O dispatcher and maps the returned
 * config entity to StoreConfig. Both methods call the same group endpoint and handle the response
 * the same way.
 */
package api

import app.mapper.AppConfigMapper
import app.model2.StoreConfig
import com.norberen.store.model.repositories.ConfigApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import network.isSuccess

class ConfigRepositoryImpl(
	private val apiService: ConfigApi,
	private val configMapper: AppConfigMapper,
	private val ioDispatcher: CoroutineDispatcher,
) : ConfigRepository {
	override suspend fun getConfigGroup(groupName: String): Result2<StoreConfig> {
		return withContext(ioDispatcher) {
			when (val configResponse = apiService.getConfigByGroup(groupName).execute()) {
				is Result2.Success -> {
					// The result is mapped only when isSuccess() holds and configEntity is
					// non-null, so the !! below relies on this check. Otherwise the method returns
					// ApiError(4).
					if (configResponse.isSuccess() && configResponse.data.data?.configEntity != null)
						Result2.Success(configMapper.mapFrom(configResponse.data.data?.configEntity!!))
					else
						return@withContext Result2.Failure(
							ApiError(4)
						)
				}
				is Result2.Failure -> {
					configResponse
				}
			}
		}
	}

	override suspend fun getConfigs(list: List<String>): Result2<StoreConfig> {
		return withContext(ioDispatcher) {
			// Several group names go to the single-group endpoint as one comma-joined string, so
			// ["a", "b"] becomes "a,b".
			val url = list.joinToString(separator = ",")
			when (val configResponse = apiService.getConfigByGroup(url).execute()) {
				is Result2.Success -> {
					if (configResponse.isSuccess() && configResponse.data.data?.configEntity != null)
						Result2.Success(configMapper.mapFrom(configResponse.data.data?.configEntity!!))
					else
						return@withContext Result2.Failure(
							ApiError(4)
						)
				}
				is Result2.Failure -> {
					configResponse
				}
			}
		}
	}
}
