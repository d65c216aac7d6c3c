/*
 * One Handler for the main looper, built on first access and shared.
 */
package concurrency

import android.os.Handler
import android.os.Looper

/**
 * The handler that runs posted work on the main thread.
 */
object ThreadProvider {
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
}
