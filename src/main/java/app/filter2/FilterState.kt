/*
 * Holds the filter screen's state in a view model: the last product list, the filter list, and two
 * maps of query parameters and filter names. Each setter replaces its map's contents wholesale.
 */
package app.filter2

import app.model2.ProductList
import com.norberen.store.pojo.models.Filter
import com.norberen.store.ui.base.BaseViewModel

class FilterState : BaseViewModel() {

    var productList: ProductList? = null
    var filterList: List<Filter> = emptyList()
    val filterQueryParams  = hashMapOf<String, Any>()
    val filterNames  = hashMapOf<String, Any>()

    /**
     * filterList is not touched here.
     */
    fun clearAll(){
        productList = null
        filterQueryParams.clear()
        filterNames.clear()
    }
    fun setFilterNames(names:HashMap<String, Any>){
        filterNames.clear()
        filterNames.putAll(names)
    }

    fun setFilterQueryParams(params:HashMap<String, Any>){
        filterQueryParams.clear()
        filterQueryParams.putAll(params)
    }

    /**
     * -1 means no count is known, either because no product list is set or because its
     * totalRecords is null.
     */
    fun getRecordCount():Int {
        if (productList != null) {
            return productList?.totalRecords ?: -1
        }
        return -1
    }
}
