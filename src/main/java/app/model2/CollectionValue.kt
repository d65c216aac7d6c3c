/*
 * Holds display, action and tracking fields for one collection entry, which can nest child entries
 * through values; the members derived from action parse it as a URI.
 */
package app.model2

import androidx.core.net.toUri
import app.util2.getQuery
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.CollectionTrackingUrl

data class CollectionValue(
        val title: String,
        val titleColor: String,
        val subTitle: String,
        val subTitleColor: String,
        val backgroundColor: String,
        val foregroundColor: String,
        val iconPath: String,
        val imagePath: String,
        val action: String,
        val bannerType: Int,
        val actionTitle: String,
        val actionTitleColor: String,
        val buttonTitle: String,
        val buttonTitleColor: String,
        val buttonColor: String,
        val patternType: Int,
        val values: List<CollectionValue>,
        val aspectWidth: Int,
        val aspectHeight: Int,
        val product: CartProduct?,
        val creativeSlot:String,
        val promotionName:String,
        val locationId:String,
        val promotionId:String,
        val creativeName:String,
        val collectionTrackingUrl: CollectionTrackingUrl?
) {
    /**
     * Evaluated once on first read and then cached, which holds because action is immutable.
     */
    val isPDPAction by lazy { action.toUri().host == "pdp" }
    /**
     * Re-parses action on every read; a host other than pdp gives an empty string without calling
     * getQuery.
     */
    val productId: String
        get() = if (isPDPAction) action.toUri().getQuery("id") else ""

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore both callbacks, and
     * copies start with null.
     */
    var trackOnClickCollectionUrl:(() -> Unit)? = null
    var trackOnViewCollectionUrl:(() -> Unit)? = null
}
