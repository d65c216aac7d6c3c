/*
 * Converts VehicleTypeEntity values into VehicleType, replacing a null id with 0 and null text
 * fields with empty strings; the list and nullable variants both delegate to the single-entity
 * mapFrom.
 */
package app.mapper

import app.model.VehicleTypeEntity
import com.norberen.store.pojo.models.VehicleType

class VehicleTypeMapper {
    fun mapFrom(vehicleTypeEntity: VehicleTypeEntity): VehicleType = VehicleType(
            vehicleTypeEntity.id ?: 0,
            vehicleTypeEntity.color ?: "",
            vehicleTypeEntity.iconUrl ?: "",
            vehicleTypeEntity.title ?: ""
    )

    fun mapFrom(vehicleTypes: List<VehicleTypeEntity>?): List<VehicleType> {
        return vehicleTypes?.map { mapFrom(it) } ?: emptyList()
    }

    /**
     * Unlike the list overload, which turns null into an empty list, a null input stays null here.
     */
    fun mapFromNullable(vehicleTypeEntity: VehicleTypeEntity?): VehicleType? {
        return if (vehicleTypeEntity == null) null else mapFrom(vehicleTypeEntity)
    }
}
