/*
 * Gson fills these nested classes from a response's "data", then "configs", then
 * "app_priority_message" objects; every level defaults to null, so readers must null-check each
 * step.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppPriorityMessageResponse(
    @SerializedName("data")
    val dataEntity: DataEntity? = null,
) : ApiResponse() {

    data class DataEntity(
        @SerializedName("configs")
        val configEntity: ConfigEntity? = null,
    ) {

        data class ConfigEntity(
            @SerializedName("app_priority_message")
            val priorityMessage: AppPriorityMessageEntity? = null,
        )

    }

}
