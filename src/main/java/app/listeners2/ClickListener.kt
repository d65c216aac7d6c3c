/*
 * Main-thread click callback that returns a Boolean to its caller for each ClickData.
 */
package app.listeners2

import androidx.annotation.MainThread
import com.moengage.inapp.model.ClickData

fun interface ClickListener {
    @MainThread
    fun onClick(clickIntent: ClickData): Boolean
}
