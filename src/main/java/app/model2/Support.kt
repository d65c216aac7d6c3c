/*
 * Support option entry; active defaults to false and every string to empty.
 */
package app.model2

data class Support(
    val active: Boolean = false,
    val iconPath: String = "",
    val name: String = "",
    val type: String = "",
    val value: String = "",
    val timings: String = ""
)
