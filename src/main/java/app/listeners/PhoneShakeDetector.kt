/*
 * Turns seismic shake callbacks into a debounced shared flow that runs in the caller's scope.
 * startListen and stopListen attach and detach the detector. If the sensor service is missing,
 * both do nothing except log.
 */
package app.listeners

import android.content.Context
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import reporting.ErrorReportHelper

class PhoneShakeDetector(
    private val context: Context,
    private val errorReportHelper: ErrorReportHelper,
    private val externalCoroutineScope: CoroutineScope,
) : ShakeDetector.Listener {
    private val tag = "PhoneShakeDetector::"
    private val _shaking = MutableSharedFlow<Boolean>()
    private val sensorManager by lazy { context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager }
    private val shakeDetector by lazy { if (sensorManager != null) ShakeDetector(this) else null }
    /**
     * With debounce, a burst of shakes produces one emission after one second without a shake.
     * Upstream collection runs only while there are subscribers, so shakes that happen before
     * anyone subscribes are lost.
     */
    val shaking = _shaking.debounce(1_000).shareIn(
        scope = externalCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
    )

    override fun hearShake() {
        externalCoroutineScope.launch {
            // The underlying flow has no replay, so this value goes only to collectors that are
            // active at that moment.
            _shaking.emit(true)
        }
        errorReportHelper.printLog("$tag Shaking")
    }

    fun startListen() {
        shakeDetector?.start(sensorManager)
        shakeDetector?.setSensitivity(ShakeDetector.SENSITIVITY_HARD)
        errorReportHelper.printLog("$tag startListening")
    }

    fun stopListen() {
        shakeDetector?.stop()
        errorReportHelper.printLog("$tag stopListening")
    }
}
