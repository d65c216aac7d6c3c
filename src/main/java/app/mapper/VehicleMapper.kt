/*
 * Builds one vehicle detail from a delivery by handing its color, brand and type to three injected
 * mappers.
 */
package app.mapper

import app.model.ClickCollectDelivery
import app.model2.ClickCollectVehicleDetail

class VehicleMapper(
    private val vehicleBranchMapper: VehicleBrandMapper,
    private val vehicleTypeMapper: VehicleTypeMapper,
    private val vehicleColorMapper: VehicleColorMapper
) {
    fun mapFrom(entity: ClickCollectDelivery?): ClickCollectVehicleDetail {
        // With a null delivery, each of the three mappers receives null, and a detail object is
        // still returned.
        return ClickCollectVehicleDetail(
            vehicleColors = vehicleColorMapper.mapFrom(entity?.vehicleColor),
            vehicleBrands = vehicleBranchMapper.mapFrom(entity?.vehicleBrand),
            vehicleTypes = vehicleTypeMapper.mapFrom(entity?.vehicleType)
        )
    }
}
