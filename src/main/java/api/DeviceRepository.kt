/*
 * Declares suspend calls that read the push messaging token and report device details, including a
 * push token, to the backend.
 */
package api

import network.Result2

interface DeviceRepository {
	suspend fun getPushMessageToken(): Result2<String>
	suspend fun updateDeviceInfo(
		deviceId: String,
		deviceName: String,
		deviceManufacture: String,
		deviceModel: String,
		appVersion: String,
		osVersion: String,
		pushToken: String,
		language: String,
		clientType: Int
	): Result2<Boolean>
}
