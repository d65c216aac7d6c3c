/*
 * Groups vehicle color, brand and type lists into one value.
 */
package app.model2

import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType

/**
 * Each list defaults to empty, so callers may omit any of them.
 */
data class ClickCollectVehicleDetail(
    val vehicleColors: List<VehicleColor> = emptyList(),
    val vehicleBrands: List<VehicleBrand> = emptyList(),
    val vehicleTypes: List<VehicleType> = emptyList(),
)
