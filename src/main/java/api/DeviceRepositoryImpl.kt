/*
 * Reads the push token from a PushTokenSource and sends device details to the device API, both on
 * the I/O dispatcher. updateDeviceInfo takes the push token as a plain argument and does not fetch
 * it itself.
 */
package api

import app.listeners.PushTokenSource
import app.request.DeviceInfo
import app.request.DeviceInfoRequest
import com.norberen.store.model.repositories.DeviceApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class DeviceRepositoryImpl(
	private val apiService: DeviceApi,
	private val pushMessageHelper: PushTokenSource,
	private val ioDispatcher: CoroutineDispatcher,
) : DeviceRepository {
	override suspend fun getPushMessageToken(): Result2<String> {
		return withContext(ioDispatcher) {
			return@withContext pushMessageHelper.getPushToken()
		}
	}

	override suspend fun updateDeviceInfo(
		deviceId: String,
		deviceName: String,
		deviceManufacture: String,
		deviceModel: String,
		appVersion: String,
		osVersion: String,
		pushToken: String,
		language: String,
		clientType: Int
	): Result2<Boolean> {
		return withContext(ioDispatcher) {
			// Builds the request with deviceId outside DeviceInfo and the other eight values
			// inside it, passed by position. Their order must therefore match DeviceInfo's
			// constructor parameters.
			when (val response = apiService.updateDeviceInfo(
				DeviceInfoRequest(
					DeviceInfo(
						deviceName,
						deviceManufacture,
						deviceModel,
						appVersion,
						osVersion,
						pushToken,
						language,
						clientType
					),
					deviceId
				)
			).execute()) {
				is Result2.Success -> {
					// The Boolean returned here is always true, because a false status becomes
					// ApiError(4) instead.
					if (response.data.status)
						return@withContext Result2.Success(response.data.status)
					else
						return@withContext Result2.Failure(
							ApiError(4)
						)
				}
				is Result2.Failure -> {
					return@withContext response
				}
			}
		}
	}
}
