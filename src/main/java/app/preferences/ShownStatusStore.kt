/*
 * Tracks per-key whether something has already been shown.
 */
package app.preferences

interface ShownStatusStore {
    fun isShown(key: String): Boolean
    fun setShown(key: String)
}
