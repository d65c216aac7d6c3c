/*
 * Wraps a value so that isObserved hands it out once, then null.
 */
package app.base

open class Event<out T>(val content: T, val isCleared: Boolean = false) {
    private var wasObserved = false

    fun isObserved(): T? = if (wasObserved) null else content.apply { wasObserved = true }
}
