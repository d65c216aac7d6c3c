/*
 * Maps a nested data, configs, app_maintenance response onto three classes; a missing level leaves
 * its nullable field null, ending at AppMaintenanceEntity.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppMaintenanceResponse(

    @SerializedName("data")
    val dataEntity: DataEntity? = null
) : ApiResponse() {

    data class DataEntity(

        @SerializedName("configs")
        val configEntity: ConfigEntity? = null
    ) {

        data class ConfigEntity(

            @SerializedName("app_maintenance")
            val maintenanceEntity: AppMaintenanceEntity? = null
        )
    }
}
