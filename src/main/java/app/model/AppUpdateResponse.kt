/*
 * Gson model for an update-check reply, nested as data, then configs, then update settings and
 * metadata.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(
    @SerializedName("data")
    val data: DataEntity? = null
) : ApiResponse() {

  data class DataEntity(
      @SerializedName("configs")
      val configEntity: ConfigEntity? = null) {

    /**
     * Either field stays null when its JSON key is absent.
     */
    data class ConfigEntity(
        @SerializedName("app_update")
        val appUpdate: AppUpdateEntity? = null,
        @SerializedName("app_update_metadata")
        val metaData: AppUpdateMetaDataEntity? = null
    )
  }
}
