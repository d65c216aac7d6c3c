// Stand-in for Huawei HMS Scan Kit (RemoteView), not the vendor's code.
// It has no camera: a code handed to [scan] is reported as if the camera had decoded it.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.widget.FrameLayout
import com.huawei.hms.ml.scan.HmsScan

class RemoteView private constructor(context: Context, private val continuously: Boolean) : FrameLayout(context) {
    private var callback: OnResultCallback? = null
    private var resumed = false
    private var paused = false
    private var done = false

    fun setOnResultCallback(callback: OnResultCallback?) {
        this.callback = callback
    }

    /** Reports [code] to the result callback while the view is resumed and scanning. */
    fun scan(code: String) {
        if (!resumed || paused || done) return
        done = !continuously
        callback?.onResult(arrayOf(HmsScan(code, code)))
    }

    fun pauseContinuouslyScan() {
        paused = true
    }

    fun resumeContinuouslyScan() {
        paused = false
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {
        resumed = true
    }
    fun onPause() {
        resumed = false
    }
    fun onStop() {}
    fun onDestroy() {
        callback = null
    }

    fun interface OnResultCallback {
        fun onResult(result: Array<HmsScan>?)
    }

    class Builder {
        private var context: Context? = null
        private var continuously = false

        fun setContext(activity: Activity?) = apply { context = activity }
        /**
         * The box is ignored here; Scan Kit limits scanning to it.
         */
        fun setBoundingBox(rect: Rect?) = this
        fun setContinuouslyScan(continuously: Boolean) = apply { this.continuously = continuously }
        /**
         * Formats are ignored here, so any code handed to scan is reported; Scan Kit decodes only
         * the given formats.
         */
        fun setFormat(format: Int, vararg formats: Int) = this
        fun build() = RemoteView(checkNotNull(context) { "context is required" }, continuously)
    }
}
