/*
 * Models one cart product around a single Variety: it builds price and size text from that variety
 * and inherits its selection flags from SelectionState. The flags read from the variety are taken
 * once, when the product is built, so later changes to the variety's fields do not update them.
 * Loading state is published as Event values through a MutableLiveData. copy() builds a separate
 * product whose loading LiveData is the same object as the source's.
 */
package com.norberen.store.pojo.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.Event
import app.model2.Brand
import app.model2.ProductCollection
import app.util2.isNotNullOrEmpty
import com.norberen.store.R

class CartProduct(
        val id: Int = 0,
        val name: String = "",
        val brand: Brand? = null,
        val categoryName: String = "",
        val placements: List<ProductCollection>? = null,
        val variety: Variety
) : SelectionState() {

    var isPlacement: Boolean = false
    var quantity: Float = 0f
    /**
     * This value and the three flags below are evaluated only during construction.
     */
    val showSubstitutes: Boolean = variety.showSubstitutes
    val hasVarietyOptions: Boolean = variety.options.isNotEmpty()
    val hasMinWeightedQuantity = variety.minWeightedQuantity > 0f
    val isWeighted: Boolean = variety.wighted
    /**
     * This is a var so that copy() can hand the same LiveData to the new product.
     */
    var isLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun getFullPrice(context: Context): String {
        // The placeholder is filled with the price as Float.toString (12.5f gives "12.5") and the
        // R.string.SR text.
        return context.getString(R.string.placeholder_two_item_space, variety.price.toString(), context.getString(R.string.SR))
    }

    fun getFullUnDiscountedPrice(context: Context): String {
        return context.getString(R.string.placeholder_two_item_space, variety.unDiscountedPrice.toString(), context.getString(R.string.SR))
    }

    fun getFullDiscountedPrice(context: Context): String {
        // This returns exactly the same text as getFullPrice, built from variety.price.
        return getFullPrice(context)
    }

    val varietyId: Int
        get() = variety.id

    fun getFullSize(context: Context): String {
        // A size of zero or less, or a null or empty unit, gives an empty string.
        return if (variety.size > 0f && variety.unit.isNotNullOrEmpty()) {
            context.getString(R.string.placeholder_two_item_space, variety.size.toString(), variety.unit)
        } else {
            ""
        }
    }

    fun setLoading(value: Boolean) {
        // Assigning value this way must happen on the main thread.
        isLoading.value = Event(value)
    }

    /**
     * The selection and placement flags are set by hand because the constructor does not carry
     * them. The variety is copied too, with the fields its data-class copy leaves out, so setting
     * the copy's note leaves this product's variety untouched.
     */
    fun copy(): CartProduct {
        val product = CartProduct(id, name, brand, categoryName, placements, variety.copy().also {
            it.additionalNote = variety.additionalNote
            it.expressInfo = variety.expressInfo
            it.weightedSizes = variety.weightedSizes
            it.setDefaultSelectedSize(variety.getDefaultSelectedSize())
        })
        product.isPlacement = isPlacement
        // The copy shares this LiveData, so setLoading on either product notifies observers of
        // both.
        product.isLoading = isLoading
        product.quantity = quantity
        product.isViewAll = isViewAll
        product.isLoadMore = isLoadMore
        product.isSelected = isSelected
        return product
    }
}
