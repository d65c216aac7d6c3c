package app.callbacks2

import androidx.annotation.MainThread
import app.events.ClearRCSUseCase

/**
 * A single main-thread callback that receives a ClearRCSUseCase result.
 */
fun interface ResultEventListener {
    @MainThread
    fun onResult(result: ClearRCSUseCase)
}
