/*
 * Binds each ComplexPromotion item to a layout that shows its promo message and, in a nested list,
 * the products of its first group. All bound rows share one cart LiveData, which setCartLiveData
 * fills. Each row's observer is registered under its binding's lifecycle owner, and it rebinds the
 * cart, the products and both listeners every time a cart is posted. The listeners are read only
 * when the cart emits, so a listener assigned later reaches the rows on the next cart update.
 */
package com.norberen.store.ui.fragments.productDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import app.databinding.ComplexPromotionItemBinding
import app.listeners.SpaceItemDecoration
import app.listeners.ViewClickListener
import app.model2.Cart
import app.model2.CartAction
import app.model2.ComplexPromotion
import app.model2.ComplexPromotionGroup
import app.ui.adapters.CollectionViewHolder
import com.norberen.store.BR
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.adapters.BaseLifecycleAdapter
import com.norberen.store.ui.adapters.ProductsAdapter

@StabilityInferred(parameters = 0)
class ProductDetailsComplexPromotionsAdapter : BaseLifecycleAdapter<ComplexPromotion>() {

    var cartActionListener: ViewClickListener<CartAction>? = null
    var onItemClickListener: ViewClickListener<CartProduct>? = null
    /**
     * Created on first use, and shared by every row of this adapter.
     */
    private val cartLiveData by lazy {
        MutableLiveData<Cart>()
    }

    private fun initProductsRecycler(
        holder: CollectionViewHolder<ComplexPromotion>,
        products: List<CartProduct>
    ) {
        val binding = holder.binding
        val view = (holder.binding as ComplexPromotionItemBinding).rvProducts
        with(view) {
            // With no item animator, no change animations run when the nested list is rebound.
            itemAnimator = null
            // A recycled holder reuses the same RecyclerView, so adding the decoration on every
            // bind would stack the spacing.
            if (itemDecorationCount < 1) {
                addItemDecoration(
                    SpaceItemDecoration(10, 10, 10, 10)
                )
            }
        }
        // The binding must already have a lifecycle owner, or this throws. Earlier observers for
        // this owner are cleared first, so a recycled holder does not keep binding an old product
        // list.
        cartLiveData.removeObservers(holder.binding.lifecycleOwner!!)
        cartLiveData.observe(holder.binding.lifecycleOwner!!) { cart ->
            // Data-binding variable ids of the item layout
            binding.setVariable(BR.cart, cart)
            binding.setVariable(BR.productList, products)
            binding.setVariable(BR.isComplexPromotionItem, true)
            binding.setVariable(BR.onItemClickListener, onItemClickListener)
            binding.setVariable(BR.cartActionListener, cartActionListener)
            binding.executePendingBindings()
            (binding.rvProducts.adapter as? ProductsAdapter)?.apply {
                val lifecycle = holder.lifecycle
                lifecycle.removeObserver(this)
                lifecycle.addObserver(this)
            }
        }
    }

    override fun onBindData(
        holder: CollectionViewHolder<ComplexPromotion>,
        value: ComplexPromotion,
        position: Int,
        extra: Int
    ) {
        holder.binding.setVariable(BR.title, value.promoMessage)
        // Only groups[0] is used, so the item needs at least one group, or this line throws.
        initProductsRecycler(holder, value.groups[0].product)
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CollectionViewHolder<ComplexPromotion> {
        val bin: ComplexPromotionItemBinding =
            ComplexPromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(bin)
    }

    fun setCartLiveData(cart: Cart) {
        // LiveData.value must be set on the main thread. Setting it notifies every row observer
        // whose owner is active.
        cartLiveData.value = cart
    }
}
