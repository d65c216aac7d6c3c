/*
 * Converts vehicle color entities to VehicleColor; the list and nullable forms reuse the
 * single-entity mapFrom.
 */
package app.mapper

import com.norberen.store.pojo.models.VehicleColor
import app.model.VehicleColorEntity

class VehicleColorMapper {

    /**
     * A null id becomes 0, and a null color or title becomes an empty string.
     */
    fun mapFrom(vehicleColorEntity: VehicleColorEntity) = VehicleColor(
        vehicleColorEntity.id ?: 0,
        vehicleColorEntity.color ?: "",
        vehicleColorEntity.title ?: ""
    )

    fun mapFrom(vehicleColorEntities: List<VehicleColorEntity>?): List<VehicleColor> {
        // A null list returns an empty list rather than null.
        return vehicleColorEntities?.map { mapFrom(it) } ?: emptyList()
    }
    fun mapFromNullable(vehicleBrand: VehicleColorEntity?): VehicleColor? {
        return vehicleBrand?.let { mapFrom(it) }
    }

}
