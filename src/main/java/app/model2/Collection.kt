/*
 * Describes a product collection: its display settings, one or several values, and the cart
 * products it shows.
 */
package app.model2

import com.norberen.store.pojo.models.CartProduct

/**
 * Every field has a default, so an instance builds from partial data, and only products can be
 * reassigned afterwards.
 */
data class ProductCollection(
    val id: Int = 0,
    val viewType: Int = 0,
    val title: String = "",
    val titleColor: String = "",
    val actionTitle: String = "",
    val actionTitleColor: String = "",
    val value: CollectionValue? = null,
    val values: List<CollectionValue> = emptyList(),
    val showViewAll: Boolean = false,
    val action: String = "",
    val aspectWidth: Int = 0,
    val aspectHeight: Int = 0,
    val backgroundColor: String = "",
    var products: List<CartProduct> = emptyList()
)
