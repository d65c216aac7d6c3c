/*
 * Builds keys from a Kotlin class, using its class name as the key string for equality, hashing
 * and lookup.
 */
package app.keys

import kotlin.reflect.KClass
import reflect.names.getClassName

/** Class based keys for objects. */
class ClassKey(val type: KClass<*>) : Key2 {
    private val key: String = type.getClassName()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equality requires the exact ClassKey class, not a subclass, and then compares names
        // only.
        if (other?.let { ClassKey::class == it::class } == true) {
            val that = other as ClassKey
            if (this.value != that.value) return false
            return true
        }

        return false
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "q:'$value'"

    override val value: String get() = key
}
