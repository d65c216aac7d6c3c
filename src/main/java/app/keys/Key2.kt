/*
 * Common contract for keys: each exposes its identity as a string value.
 */
package app.keys

interface Key2 {
    val value: String
}
