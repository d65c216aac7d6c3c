package api.request

/**
 * The body of a report-add request.
 */
class ReportAddPayload
