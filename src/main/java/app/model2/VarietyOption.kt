/*
 * Names a variety option and its possible values as plain strings.
 */
package app.model2

data class VarietyOption(val name: String, val values: List<String>)
