/*
 * Groups banner title, description, their colors, an action and order statuses.
 */
package app.model2

class BannerState(
    val title: String,
    val titleColor: String,
    val description: String,
    val descriptionColor: String,
    val actionType: String,
    val actionTitle: String,
    val values: List<OrderStatus>,
)
