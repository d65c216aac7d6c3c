/*
 * Gives an ID string its own type, distinct from plain String.
 */
package app.model2

@JvmInline
value class VerifyId(val value: String)
