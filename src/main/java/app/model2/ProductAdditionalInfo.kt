/*
 * Title, icon path and background colour, each defaulting to empty.
 */
package app.model2

data class ProductAdditionalInfo(
    val title: String = "",
    val iconPath: String = "",
    val backgroundColor: String = ""
)
