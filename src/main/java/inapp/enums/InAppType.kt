/*
 * InAppType declares no constants, so it has no values at all.
 */
package inapp.enums

enum class InAppType
