/*
 * Main-thread callback that receives a CacheCleaner, referenced here under the alias
 * ClearRCSUseCase.
 */
package app.callbacks2

import androidx.annotation.MainThread
import app.usecase.CacheCleaner as ClearRCSUseCase

fun interface ResultEventListener {
    @MainThread
    fun onResult(result: ClearRCSUseCase)
}
