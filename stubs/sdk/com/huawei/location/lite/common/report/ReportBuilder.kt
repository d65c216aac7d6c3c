// Stand-in for Huawei HMS location-lite reporting (ReportBuilder, ReportManager), not the vendor's code.
// Reports are kept in memory, in the order they are sent.
package com.huawei.location.lite.common.report

/** The fields of one location API report; cost time is measured from the last call time. */
class ReportBuilder {
    val fields = linkedMapOf<String, String>()
    private var callTime = System.currentTimeMillis()

    fun setTransactionID(id: String?) = put("transactionId", id)
    fun setPackage(packageName: String?) = put("package", packageName)
    fun setCpAppVersion(version: String?) = put("cpAppVersion", version)
    fun setApiName(name: String?) = put("apiName", name)
    fun setResult(result: String?) = put("result", result)
    fun setErrorCode(code: String?) = put("errorCode", code)
    fun setCostTime() = put("costTime", (System.currentTimeMillis() - callTime).toString())
    fun setCallTime() {
        callTime = System.currentTimeMillis()
        put("callTime", callTime.toString())
    }

    private fun put(key: String, value: String?) {
        fields[key] = value.orEmpty()
    }
}

class ReportManager private constructor() {
    val reports = mutableListOf<Map<String, String>>()
    val events = mutableListOf<Map<String, String>>()

    fun report(builder: ReportBuilder) {
        reports += builder.fields.toMap()
    }

    fun reportEvent(builder: ReportBuilder) {
        events += builder.fields.toMap()
    }

    companion object {
        private val instance = ReportManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
