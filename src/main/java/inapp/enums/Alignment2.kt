/*
 * An enum with no constants, so Alignment2.values() is always empty.
 */
package inapp.enums

enum class Alignment2
