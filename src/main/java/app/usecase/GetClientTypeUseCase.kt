/*
 * Exposes the device repository's client type string as a callable use case.
 */
package app.usecase

import app.repository2.DeviceInfoRepository

class GetClientTypeUseCase(private val deviceRepository: DeviceInfoRepository) {
    operator fun invoke(): String {
       return  deviceRepository.getClientType()

    }

}
