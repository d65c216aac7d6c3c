// Stand-in for Huawei ML Kit (MLApplication), not the vendor's code.
package com.huawei.hms.mlsdk.common

/** Holds the API key the ML services are called with. */
class MLApplication private constructor() {
    var apiKey: String? = null

    companion object {
        private val instance = MLApplication()

        @JvmStatic
        fun getInstance() = instance
    }
}
