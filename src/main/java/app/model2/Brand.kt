/*
 * Holds a brand's numeric id together with its display name.
 */
package app.model2

data class Brand(
    val id: Int,
    val name: String,
)
