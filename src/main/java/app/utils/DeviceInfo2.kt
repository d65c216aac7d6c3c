/*
 * Reads the device maker's name from Build each time it is accessed.
 */
package app.utils

import android.os.Build

object DeviceInfo2 {
    val manufacturer: String get() = Build.MANUFACTURER
}
