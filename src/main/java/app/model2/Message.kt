/*
 * Wraps a single String in an inline value class to give it its own type.
 */
package app.model2

@JvmInline
value class Message(val value: String)
