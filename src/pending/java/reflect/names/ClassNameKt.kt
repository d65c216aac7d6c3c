package reflect.names

import kotlin.reflect.KClass
import platform.ReflectionHelper

val classNameCache: MutableMap<KClass<*>, String> =
    ReflectionHelper.instance.createCache()

fun KClass<*>.computeClassName(): String {
    return ReflectionHelper.instance
        .getName(this)
        .also { classNameCache[this] = it }
}

/**
 * On a miss, computeClassName stores the name, so later calls skip the lookup.
 */
fun KClass<*>.getClassName(): String {
    return classNameCache[this] ?: computeClassName()
}
