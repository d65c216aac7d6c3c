/*
 * Describes a service option; only isCurrentService is mutable, and it starts as false.
 */
package app.model2

data class ServiceItem(
    val id: Int,
    val available: Boolean,
    val selectable: Boolean,
    val title: String,
    val body: String,
    val serviceType: String,
    val backgroundUrl: String,
    val message: String,

    var isCurrentService: Boolean = false
)
