/*
 * Every field has a default, so UserSession() needs no arguments, and both timestamps then are
 * zero.
 */
package app.model2

data class UserSession(val id: String = "", val createdAt: Long = 0, val expiry: Long = 0)
