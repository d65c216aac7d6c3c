/*
 * Passes each Event's content to the callback once, ignoring events marked cleared.
 */
package app.base

import androidx.lifecycle.Observer

open class EventObserver<T>(private val eventObserver: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        if (!event.isCleared) event.isObserved()?.let { eventObserver(it) }
    }
}
