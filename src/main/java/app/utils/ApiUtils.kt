/*
 * Converts between JSONArray and string sets. Null or failing input gives an empty or partial set.
 * Blank elements are dropped.
 */
package app.utils

import logging.Logger
import org.json.JSONArray

/**
 * Example: ["a","A"," "] with caseInsensitiveElement=true gives {"A"}.
 */
fun jsonArrayToStringSet(array: JSONArray?, caseInsensitiveElement: Boolean = false): MutableSet<out String> {
    val set = HashSet<String>()

    if (array == null) {
        return set
    }

    try {
        for (i in 0 until array.length()) {
            var value = array.getString(i)
            if (caseInsensitiveElement) {
                // Uppercasing happens before the set insert, so values that differ only in case
                // collapse into one entry.
                value = value.uppercase();
            }
            if (!value.isNullOrBlank()) {
                set.add(value)
            }
        }
    } catch (ex: Exception) {
        // An exception ends the loop, and the elements added before it are still returned.
        Logger.print(1, ex) { "Core_ApiUtils jsonArrayToStringSet() : " }
    }
    return set
}

/**
 * Elements are put into the array in the set's iteration order.
 */
fun <T> setToJsonArray(set: Set<T>): JSONArray {
    val array = JSONArray()
    set.forEach {
        array.put(it)
    }

    return array
}
