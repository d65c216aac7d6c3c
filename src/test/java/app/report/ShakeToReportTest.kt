/*
 * Turns the setting on through ShakeToReportViewModel and waits until PreferencesRepository
 * reports it stored. It then adds a shadow accelerometer and feeds bursts of samples to the
 * listener of ReportProblemSharedViewModel, counting the shake events it posts. Turning listening
 * off afterwards must keep a further burst from being posted.
 */
package app.report

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import app.reportproblem.setting.ShakeToReportViewModel
import app.repository2.PreferencesRepository
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.ui.base.ReportProblemSharedViewModel
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The setting is saved; with it on, a burst of shake samples reaches the seismic detector and is posted once. */
@RunWith(RobolectricTestRunner::class)
class ShakeToReportTest {
    companion object {
        @BeforeClass @JvmStatic fun keys() = RobolectricHost.installKeyStore()
    }

    private fun waitUntil(check: () -> Boolean) {
        // Runs up to 60 rounds: advance the main looper by 100 ms, check, then sleep 50 ms of real
        // time so background work can progress. The final assertTrue fails if the check never
        // held.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (check()) return; Thread.sleep(50) }
        assertTrue(check())
    }

    /** 20 samples 20 ms apart at [force] m/s² on each axis. */
    private var time = 1_000_000_000L

    private fun shake(sensors: SensorManager, force: Float) {
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        repeat(20) {
            // time is a nanosecond timestamp shared across calls, so samples keep rising from one
            // burst to the next. Each step adds 20 ms, so a burst spans 400 ms. A force f on all
            // three axes gives a magnitude of f·√3: about 3.5 m/s² for 2 and 34.6 for 20.
            time += 20_000_000L
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, floatArrayOf(force, force, force)).setTimestamp(time).build()
            )
        }
    }

    @Test
    fun aShakeIsPostedOnlyWhileTheSettingIsOn() {
        val app = RuntimeEnvironment.getApplication()
        RobolectricHost.prepare(app)
        val koin = GlobalContext.get()
        val sensors = app.getSystemService(SensorManager::class.java)!!
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))

        koin.get<ShakeToReportViewModel>().setShakeToReport(true)
        waitUntil { runBlocking { koin.get<PreferencesRepository>().isShakeToReportEnabled() } }

        val shared = koin.get<ReportProblemSharedViewModel>()
        var shakes = 0
        // Counts a delivery only when isObserved() returns non-null.
        shared.shakeEvent.observeForever { it.isObserved()?.let { shakes++ } }
        shared.initShakeToReport()
        waitUntil { shadowOf(sensors).listeners.isNotEmpty() } // the stored setting is read off the main thread
        shake(sensors, 2f) // a phone at rest does not count
        shake(sensors, 20f)
        waitUntil { shakes == 1 }

        shared.setShakeToReportListenStatus(false)
        shake(sensors, 20f)
        // 1.5 s of looper time gives a late post room to arrive before the count is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(1, shakes)
    }
}
