/*
 * Converts a possibly null maintenance entity into an AppMaintenance, turning a null entity or
 * null field into false or an empty string.
 */
package app.mapper

import app.model.AppMaintenanceEntity
import app.model2.AppMaintenance

class MaintenanceMapper {
    fun mapFrom(entity: AppMaintenanceEntity?): AppMaintenance = AppMaintenance(
        isUnderMaintenance = entity?.isInMaintenance ?: false,
        title = entity?.title ?: "",
        message = entity?.message ?: "",
        iconUrl = entity?.iconUrl ?: ""
    )
}
