/*
 * Describes a failed request by type, code, message and api id, plus inherited request details;
 * getFormattedErrorTitle joins a type-and-code label, the code and the endpoint.
 */
package network

import error.NetworkConstants.ApiErrorCodes
import app.util2.isNotNullOrEmpty

/**
 * equals, hashCode and copy cover only these four properties, not the inherited url or endPoint.
 */
data class ApiError @JvmOverloads constructor(
    val errorType: Int = 3,
    val errorCode: Int = 0,
    val errorMessage: String? = null,
    var apiId: Int = 0
) : RequestException(){
    val isApiError = errorType == 2

    /**
     * Example: errorType 5, errorCode 0 and endPoint "v1/orders" give "API Unknown Error -
     * v1/orders", because a zero code is skipped.
     */
    fun getFormattedErrorTitle(): String {
        return ArrayList<String>().let { elements ->
            elements.add(getErrorType(this))

            if (errorCode != 0) {
                elements.add(errorCode.toString())
            }
            if(endPoint.isNotNullOrEmpty()) {
                elements.add(endPoint!!)
            }

            elements.joinToString(" - ")
        }
    }
    private fun getErrorType(error: ApiError): String {
        return when (error.errorType) {
            2 -> {
                when (error.errorCode) {
                    ApiErrorCodes.CODE_TECH_ISSUE -> "Tech Issues"
                    else -> "API Error"
                }
            }

            3 -> {
                // Named codes are matched before the SERVER_ERRORS range, so they win even if they
                // are also in it.
                when (error.errorCode) {
                    ApiErrorCodes.INTERNAL_SERVER_ERROR -> "Internal Server Error"
                    ApiErrorCodes.BAD_GATEWAY_ERROR -> "Bad Gateway Error"
                    ApiErrorCodes.GATEWAY_TIMEOUT_ERROR -> "Gateway Time-out Error"
                    in ApiErrorCodes.SERVER_ERRORS -> "Server Error"
                    else -> "Unknown Error"
                }
            }

            else -> "API Unknown Error"
        }
    }

}
