/*
 * Carries one service's type, title and icon URL; each defaults empty.
 */
package app.model2

data class ClickCollectService(
    val type: String = "",
    val title: String = "",
    val iconUrl: String = "",
)
