// Stand-in for Huawei HMS Scan Kit (ScanUtil and its scan screen), not the vendor's code.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

object ScanUtil {
    const val RESULT = "SCAN_RESULT"

    /** Opens the scan screen; its result carries the scanned [com.huawei.hms.ml.scan.HmsScan] under [RESULT]. */
    @JvmStatic
    fun startScan(activity: Activity, requestCode: Int, options: HmsScanAnalyzerOptions?): Int {
        activity.startActivityForResult(Intent(activity, ScanKitActivity::class.java).putExtra("ScanFormatValue", options?.mode ?: 0), requestCode)
        return 0
    }
}

/** The scan screen: a [RemoteView] that finishes with the first code it is handed. */
class ScanKitActivity : Activity() {
    lateinit var remoteView: RemoteView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteView = RemoteView.Builder().setContext(this).setFormat(intent.getIntExtra("ScanFormatValue", 0)).build()
        remoteView.onCreate(savedInstanceState)
        remoteView.setOnResultCallback { scans ->
            scans?.firstOrNull()?.let {
                setResult(RESULT_OK, Intent().putExtra(ScanUtil.RESULT, it))
                finish()
            }
        }
        setContentView(remoteView)
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        remoteView.onPause()
        super.onPause()
    }
}
