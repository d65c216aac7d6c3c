/*
 * Main-thread callback that delivers one ItemResult per call.
 */
package app.listeners2

import androidx.annotation.MainThread
import app.items.ItemResult

fun interface ItemResultListener {
    @MainThread
    fun onItemResult(item: ItemResult)
}
