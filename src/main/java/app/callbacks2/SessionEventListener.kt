/*
 * Internal callback given a Context with each SessionEvent; it carries no thread annotation.
 */
package app.callbacks2

import android.content.Context
import app.events.SessionEvent

internal fun interface SessionEventListener {
    fun onSessionEvent(context: Context, sessionEvent: SessionEvent)
}
