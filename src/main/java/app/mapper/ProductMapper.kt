/*
 * Builds cart product models from product variety groups, and wraps product lists with totals,
 * filter and sort flags and deal filters. The list overload sends each entity through the
 * single-product mapFrom without collections, so only direct callers get placement-flagged
 * collection products.
 */
package app.mapper

import app.model.CollectionEntity
import app.model.ProductListData
import app.model.ProductVarietyGroup
import app.model2.ProductList
import com.norberen.store.pojo.models.CartProduct

class ProductMapper(
    private val brandMapper: OrderItemMapper,
    private val varietyMapper: VarietyMapper,
    private val collectionMapper: HomeSectionMapper,
    private val dealFilterMapper: DealFilterMapper,
) {

    fun mapFrom(
        productEntity: ProductVarietyGroup,
        collectionEntities: List<CollectionEntity>? = null,
    ): CartProduct {
        // Products inside the mapped collections are flagged as placements
        val collections =
            collectionEntities?.let { collectionMapper.mapFrom(it) }?.onEach { collection ->
                collection.products.forEach {
                    it.isPlacement = true
                }
            }
        // Collections stay null when no entities are passed. A missing id becomes 0, and a missing
        // name or category name becomes an empty string.
        return CartProduct(
            productEntity.id ?: 0,
            productEntity.name ?: "",
            brandMapper.mapFrom(productEntity.brand),
            productEntity.category?.name ?: "",
            collections,
            varietyMapper.mapFrom(productEntity.getSelectedVarietyEntity()),
        )
    }

    fun mapFromList(entities: List<ProductVarietyGroup>?): List<CartProduct> {
        // A null list yields an empty list rather than null.
        return entities?.map { mapFrom(it) } ?: emptyList()
    }

    fun mapFrom(data: ProductListData?): ProductList = ProductList(
        totalRecords = data?.totalRecords?.toInt() ?: 0,
        hasFilter = data?.hasFilter ?: false,
        hasSort = data?.hasSort ?: false,
        products = mapFromList(data?.products),
        dealFilters = dealFilterMapper.mapFrom(data?.dealFilters)
    )

}
