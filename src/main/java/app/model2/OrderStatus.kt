/*
 * Describes one status entry: code, icons, colored title and subtitle, creation time, current
 * flag.
 */
package app.model2

data class OrderStatus (
    val status: Int,
    val statusIcon: String,
    val icon: String,
    val title: String,
    val titleColor: String,
    val subtitle: String,
    val subtitleColor: String,
    val isCurrentStatus: Boolean,
    val createdAt: String,
)
