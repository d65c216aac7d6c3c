/*
 * Carries a report add call: base client info, request id, payload and whether to target the test
 * server. Equality and hashing cover all four fields, each compared through its own equals and
 * hashCode.
 */
package api.request

class ReportAddRequest(
    val baseRequest: ClientInfo,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    val shouldSendRequestToTestServer: Boolean
) : ClientInfo(baseRequest) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ReportAddRequest) return false
        return baseRequest == o.baseRequest && requestId == o.requestId && reportAddPayload == o.reportAddPayload && shouldSendRequestToTestServer == o.shouldSendRequestToTestServer
    }

    override fun hashCode(): Int {
        var result = baseRequest.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + reportAddPayload.hashCode()
        // The flag adds 1 when true and 0 when false after the running result is multiplied by 31,
        // so two requests differing only in this flag hash differently.
        result = 31 * result + if (shouldSendRequestToTestServer) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ReportAddRequest(" +
                "baseRequest=$baseRequest, " +
                "requestId=$requestId, " +
                "reportAddPayload=$reportAddPayload, " +
                "shouldSendRequestToTestServer=$shouldSendRequestToTestServer" +
                ")"
    }
}
