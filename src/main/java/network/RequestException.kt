/*
 * Throwable holding request details, empty by default, with no message or cause.
 */
package network

open class RequestException(
    var url: String? = "",
    var endPoint: String? = "",
    var httpMethod: String = "",
    var queryParam: String? = "",
    var requestBody: String? = ""
) : Throwable(null, null)
