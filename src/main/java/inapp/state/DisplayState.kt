/*
 * DisplayState has no constants, so no value of it exists.
 */
package inapp.state

enum class DisplayState
