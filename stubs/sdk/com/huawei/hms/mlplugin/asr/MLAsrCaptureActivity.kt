// Stand-in for Huawei ML Kit speech capture (MLAsrCaptureActivity, MLAsrCaptureConstants), not the vendor's code.
package com.huawei.hms.mlplugin.asr

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** No microphone reaches this stand-in: the screen closes at once, reporting that nothing was recognised. */
class MLAsrCaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(MLAsrCaptureConstants.ASR_FAILURE, Intent().putExtra(MLAsrCaptureConstants.ASR_ERROR_MESSAGE, "No speech captured"))
        finish()
    }
}

object MLAsrCaptureConstants {
    const val LANGUAGE = "LANGUAGE"
    const val FEATURE = "FEATURE"
    const val FEATURE_WORDFLUX = 11
    const val ASR_SUCCESS = 200
    const val ASR_FAILURE = 300
    const val ASR_RESULT = "result"
    const val ASR_ERROR_MESSAGE = "error_message"
}
