/*
 * Contract for loading product lists by query map, and single cart products by barcode or by id.
 */
package app.cart3

import app.model2.ProductList
import com.norberen.store.pojo.models.CartProduct
import network.Result2

interface ProductRepository {
    suspend fun getProductList(queryMap: HashMap<String, Any>): Result2<ProductList>
    suspend fun getProductByBarcode(barcode: String): Result2<CartProduct>
    suspend fun getProductById(id: Int, refresh: Boolean): Result2<CartProduct>
}
