/*
 * Both factory functions wrap the given string in a StringKey unchanged.
 */
package app.keys

fun forValue(name: String) = StringKey(name)

fun forName(name: String) = StringKey(name)
