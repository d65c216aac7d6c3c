/*
 * Orientation declares no constants; values() returns an empty array.
 */
package inapp.enums

enum class Orientation
