/*
 * Error categories, each carrying the string value it is reported under.
 */
package app.listeners

enum class ErrorType(val value: String) {
    REPORT_PROBLEM("reportProblem"),
    NETWORK("network"),
    CRASH("crash"),
    PAYMENT_ERROR("paymentError")
}
