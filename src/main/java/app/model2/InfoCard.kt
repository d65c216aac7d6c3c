/*
 * A plain class, not a data class, so equality compares references and it has no copy().
 */
package app.model2

class InfoCard(val title: String, val description: String, val icon: String)
