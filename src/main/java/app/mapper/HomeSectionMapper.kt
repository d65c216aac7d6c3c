/*
 * Turns home screen collection entities into ProductCollection models. mapFrom keeps only the
 * allowed view types and maps each collection's single value and its value list into
 * CollectionValue. Value lists nest, so the private helpers recurse through them. For the
 * product-carrying types 10, 12 and 13, it then builds each collection's product list from its
 * values' products. ProductMapper is held as Lazy and is resolved only when the first value is
 * mapped.
 */
package app.mapper

import app.model.CollectionEntity
import app.model.CollectionEntityValue
import app.model2.CollectionValue
import app.model2.ProductCollection
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.CollectionTrackingUrl
import com.norberen.store.pojo.models.Variety

class HomeSectionMapper (
    private val productMapper: Lazy<ProductMapper>
){
    /**
     * Type 8 is absent, so collections of that type are dropped.
     */
    private val allowedCollectionTypes = listOf(
        1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15
    )

    /**
     * A null list maps to an empty list; each entry goes through the single-value mapFrom, which
     * recurses into that entry's own values.
     */
    private fun mapFromList(items: List<CollectionEntityValue>?): List<CollectionValue> {
        // `!!` cannot throw because the inner mapFrom returns null only for a null value, and list
        // elements are non-null.
        return items?.map { it-> this.mapFrom(it)!! }?: emptyList()
    }

    /**
     * Returns the allowed collections in input order; the product step below changes those same
     * objects through a filtered view.
     */
    fun mapFrom(collections: List<CollectionEntity>?): List<ProductCollection> {
        // A null input yields an empty list, never null.
        if (collections == null) {
            return emptyList()
        }

        // A null viewType is never in the list, so those collections are dropped. The later `?:0`
        // fallback therefore never applies.
        val filteredCollections = collections.filter { it.viewType in allowedCollectionTypes }

        // Each field falls back to 0, false or an empty string; value stays null when the
        // collection has none, while values is never null.
        val mappedCollections =
            filteredCollections.map { collection ->
                ProductCollection(
                    id = collection.id?:0,
                    viewType = collection.viewType?:0,
                    title = collection.title?:"",
                    titleColor = collection.titleColor?:"",
                    actionTitle = collection.actionTitle?:"",
                    actionTitleColor = collection.actionTitleColor?:"",
                    value = mapFrom(collection.value),
                    values = mapFromList(collection.values),
                    showViewAll = collection.showViewAll?: false,
                    action = collection.action?:"",
                    aspectWidth = collection.aspectWidth?:0,
                    aspectHeight = collection.aspectHeight?:0,
                    backgroundColor = collection.backgroundColor?:""
                )
            }
        // filter builds a new list that holds the same objects, so setting products on these
        // entries changes the ones in the mappedCollections list that is returned.
        val finalMappedCollections = mappedCollections.filter { collection ->
            isProductCollectionType(collection.viewType)
        }

        // Products are built only for types 10, 12 and 13, but the list returned below still holds
        // every allowed type. The other types keep whatever products their constructor gave them.
        finalMappedCollections.forEach { collection ->
            val products =
                collection.values.map { value ->
                    val product = value.product!!
                    // Every value in a product collection must carry a product or the `!!` above
                    // throws; for type 12, e.g. with three values, all three resulting products
                    // end up selected.
                    if (collection.viewType == 12) {
                        // This changes the same product instance that value.product holds, so the
                        // value also sees it as selected.
                        product.isSelected = true
                    }
                    product
                }.toMutableList()

            // Example: a type 10 collection with showViewAll true, a non-empty action, actionTitle
            // See all and two values yields three products, the last a CartProduct named See all
            // with isViewAll set.
            if (collection.viewType == 10) {
                // The view-all entry is appended only when showViewAll is set and action is
                // non-empty, and it always goes last.
                if (collection.showViewAll && collection.action.isNotEmpty()) {
                    // Trailing "view all" entry titled with the collection's action title
                    products.add(CartProduct(name = collection.actionTitle, variety = Variety()).apply {
                        isViewAll = true
                    })
                }
            }
            // This replaces the list outright, so for types 10, 12 and 13 any products set by the
            // ProductCollection constructor are discarded.
            collection.products = products
        }

        return mappedCollections
    }

    /**
     * Maps one collection value; because it recurses through values, nested entries at every depth
     * are mapped and each gets its own product from ProductMapper.
     */
    private fun mapFrom(value: CollectionEntityValue?): CollectionValue? {
        // A collection without a value gets a null value rather than a default one.
        if (value == null) return null
        // ctaAction is stored as action and patterType as patternType; collectionTrackingUrl stays
        // null when trackingUrls is absent, and each missing URL inside it becomes an empty
        // string.
        return CollectionValue(
            title = value.title?:"",
            titleColor = value.titleColor?:"",
            subTitle = value.subTitle?:"",
            subTitleColor = value.subTitleColor?:"",
            backgroundColor = value.backgroundColor?:"",
            foregroundColor = value.foregroundColor?:"",
            iconPath = value.iconPath?:"",
            imagePath = value.imagePath?:"",
            action = value.ctaAction?:"",
            bannerType = value.bannerType?:0,
            actionTitle = value.actionTitle?:"",
            actionTitleColor = value.actionTitleColor?:"",
            buttonTitle = value.buttonTitle?:"",
            buttonTitleColor = value.buttonTitleColor?:"",
            buttonColor = value.buttonColor?:"",
            patternType = value.patterType?:0,
            values = mapFromList(value.values),
            aspectWidth = value.aspectWidth?:0,
            aspectHeight = value.aspectHeight?:0,
            product = productMapper.value.mapFrom(value),
            creativeSlot = value.creativeSlot?:"",
            promotionName = value.promotionName?:"",
            locationId = value.locationId?:"",
            promotionId = value.promotionId?:"",
            creativeName = value.creativeName?:"",
            collectionTrackingUrl = value.trackingUrls?.let { trackingUrl ->
                CollectionTrackingUrl(
                    viewable = trackingUrl.viewableUrl ?: "",
                    redirect = trackingUrl.redirectUrl ?: "",
                    addToCart = trackingUrl.addToCartUrl ?: "",
                    aquisition = trackingUrl.aquisitionUrl ?: ""
                )
            }
        )
    }

    /**
     * Types 10, 12 and 13 carry products; type 11, for example, passes the allowed list but gets
     * no product list built.
     */
    private fun isProductCollectionType(collectionType: Int): Boolean {
        return collectionType == 10 || collectionType == 12 || collectionType == 13
    }
}
