/*
 * Wraps a device payload and its request id around the base client info.
 */
package api.request

class PayloadRequest(
    val baseRequest: ClientInfo,
    val requestId: String,
    val payload: DeviceRequestData
) : ClientInfo(baseRequest)
