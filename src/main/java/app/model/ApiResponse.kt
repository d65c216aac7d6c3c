package app.model

import com.google.gson.annotations.SerializedName

// Parent class for API responses
open class ApiResponse(
    @Deprecated("")
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("timestamp")
    val timestamp: Long = 0,

    @SerializedName("error")
    val error: Any? = null,

    @SerializedName("rcs")
    val rcs: String? = null
) : ErrorResponse()
