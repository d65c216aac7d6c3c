/*
 * Converts vehicle brand entities to VehicleBrand; the list and nullable forms delegate to the
 * single-entity mapFrom.
 */
package app.mapper

import com.norberen.store.pojo.models.VehicleBrand
import app.model.VehicleBrandEntity

class VehicleBrandMapper {
    fun mapFrom(entity: VehicleBrandEntity): VehicleBrand {
        // A null id becomes 0, and a null title becomes an empty string.
        return VehicleBrand(entity.id ?: 0, entity.title ?: "")
    }

    fun mapFrom(brands: List<VehicleBrandEntity>?): List<VehicleBrand> {
        // A null list gives an empty list.
        return brands?.map { mapFrom(it) } ?: emptyList()
    }

    fun mapFromNullable(vehicleBrand: VehicleBrandEntity?): VehicleBrand? {
        return vehicleBrand?.let { mapFrom(it) }
    }
}
