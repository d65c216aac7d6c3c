// Stand-in for Huawei HMS Scan Kit (HmsScanAnalyzerOptions), not the vendor's code.
package com.huawei.hms.ml.scan

/** The code types to look for, as a mask of HmsScan types (0 = all). */
class HmsScanAnalyzerOptions private constructor(val mode: Int) {
    class Creator {
        private var mode = 0
        fun setHmsScanTypes(type: Int, vararg types: Int) = apply { mode = types.fold(type) { m, t -> m or t } }
        fun create() = HmsScanAnalyzerOptions(mode)
    }
}
