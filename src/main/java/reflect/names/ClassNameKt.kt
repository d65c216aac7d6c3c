/*
 * Caches class names per KClass: lookups check the map first and compute through Koin's platform
 * tools on a miss, storing the result.
 */
package reflect.names

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

val classNameCache: MutableMap<KClass<*>, String> =
    KoinPlatformTools.safeHashMap()

fun KClass<*>.computeClassName(): String {
    return KoinPlatformTools
        .getClassName(this)
        .also { classNameCache[this] = it }
}

fun KClass<*>.getClassName(): String {
    return classNameCache[this] ?: computeClassName()
}
