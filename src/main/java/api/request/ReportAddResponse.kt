package api.request

/**
 *  API response received for the report add call,
 *  encapsulates a flag indicating whether the API was successfully executed
 */
class ReportAddResponse(val isSuccess: Boolean) {

    /**
     * Two responses are equal exactly when their isSuccess flags match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ReportAddResponse) return false
        return isSuccess == o.isSuccess
    }

    /**
     * The hash is 1 for success and 0 otherwise, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return if (isSuccess) 1 else 0
    }

    override fun toString(): String {
        return "ReportAddResponse(" +
                "isSuccess=$isSuccess" +
                ")"
    }
}
