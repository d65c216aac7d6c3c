/*
 * Converts nullable request-side click-and-collect metadata into the store model, returning null
 * for null input. Missing strings become empty strings, and coordinate, vehicle type, brand and
 * colour each go through their own injected mapper.
 */
package app.mapper

import app.request.ClickCollectMeta
import com.norberen.store.pojo.models.ClickCollectMetaData

class ClickCollectMapper(
    private val brandNameMapper: VehicleBrandMapper,
    private val vehicleColorMapper: VehicleColorMapper,
    private val vehicleTypeMapper: VehicleTypeMapper,
    private val coordinateMapper: CoordinatesMapper,
) {

    fun mapFrom(input: ClickCollectMeta?): ClickCollectMetaData? {
        // Inside run the input's properties are read unqualified, and a null input skips
        // construction entirely.
        return input?.run {
            ClickCollectMetaData(
                service = service ?: "",
                coordinate = coordinateMapper.mapFrom(coordinate),
                vehicleType = vehicleTypeMapper.mapFromNullable(vehicleType),
                vehicleBrand = brandNameMapper.mapFromNullable(vehicleBrand),
                vehicleColor = vehicleColorMapper.mapFromNullable(vehicleColor),
                vehiclePlate = vehiclePlate ?: "",
                vehicleLandmark = vehicleLandmark ?: "",
            )
        }
    }

}
