/*
 * Shows CartProduct rows in one of several layouts and keeps each row's quantity, loading state
 * and cart buttons in step with a Cart. A new list goes through updateProductList, where cart
 * quantities are laid over copies of the products on the IO dispatcher under a mutex and diffed
 * against the current items. The adapter-wide itemType picks the layout mode, and getItemViewType
 * refines it per row. Plus, minus and click handlers build CartAction objects for
 * cartActionListener and show a progress state on the row's button until the product's isLoading
 * event reports otherwise. setCart must run before any cart button is used or a recommendation row
 * is bound, since those paths read the lateinit cart directly.
 */
package com.norberen.store.ui.adapters

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norberen.store.BR
import com.norberen.store.R
import app.databinding.HorizontalProductSectionBinding
import app.databinding.HorzProductItemBinding
import app.databinding.ListItemProductMultiSelectBinding
import app.databinding.ProductSingleItemBinding
import app.databinding.ListItemProductsBinding
import app.databinding.ListItemViewAllProductBinding
import app.databinding.ProgressBarItemBinding
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Variety
import com.norberen.store.ui.views.CartButton
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.diff.CartItemDiffCallback2
import app.base.observeEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.model2.Cart
import app.model2.CartAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util2.isNotNullOrEmpty
import app.ui.adapters.CollectionViewHolder

class ProductsAdapter : BaseLifecycleAdapter<CartProduct>(), KoinComponent {

    /**
     * List copying, cart overlay and diff calculation run on this dispatcher, off the caller's
     * thread.
     */
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
    /**
     * Serialises list updates, so a diff computed against one items list is never dispatched after
     * another update has already replaced that list.
     */
    private val productsMutex by lazy { Mutex() }
    /**
     * Feeds the current cart to recommendation-section rows, which observe it in
     * bindRecommendProduct and rebind when setCart posts a new value.
     */
    private val cartLiveData by lazy { MutableLiveData<Cart>() }

    /**
     * Reading this before setCart throws UninitializedPropertyAccessException; only bindCart and
     * updateProductList check isCartInitialized first.
     */
    private lateinit var cart: Cart
    /**
     * Values 1 and 2 turn on promotion-view tracking in onViewAttachedToWindow; the value is
     * copied into nested ProductsAdapters of recommendation rows.
     */
    var listName: Int = 0

    var cartActionListener: ViewClickListener<CartAction>? = null
    var onItemClickListener: ViewClickListener<CartProduct>? = null
    var isComplexPromotionItem: Boolean = false

    private val analytics: AnalyticsTracker by inject()

    /**
     * getItemViewType returns this mode as the view type for every row, except that HORZ_ITEM and
     * VERTICAL_ITEM are refined per row; both showProgress overloads also cast the binding
     * according to this mode.
     */
    var itemType: Int = HORZ_ITEM

    /**
     * newList is changed in place, its entries replaced by copies carrying cart quantities. items
     * is refilled before dispatchUpdatesTo so the adapter already holds the new data when
     * notified, and the callback runs last, still inside the lock.
     */
    fun updateProductList(newList: MutableList<CartProduct>, function: (() -> Unit)? = null) {
        scope.launch {
            productsMutex.withLock {
                updateListAndGetDiffResult(
                    cart2 = if (isCartInitialized()) cart else null,
                    oldList = items,
                    newList = newList
                ).run {
                    items.clear()
                    items.addAll(newList)
                    this.dispatchUpdatesTo(this@ProductsAdapter)
                    function?.invoke()
                }
            }
        }
    }

    /**
     * The inner call starts its own coroutine and returns at once, so the callback is handed on
     * and runs only after the diff has been dispatched, not when this coroutine ends.
     */
    fun updateProductList(lifeCycleScope: CoroutineScope, newList: MutableList<CartProduct>, function: (() -> Unit)? = null) {
        lifeCycleScope.launch { updateProductList(newList) { function?.invoke() } }
    }

    /**
     * LiveData.value must be set on the main thread; setting it rebinds every recommendation row
     * that observes cartLiveData.
     */
    fun setCart(cart: Cart) {
        this.cart = cart
        cartLiveData.value = cart
    }

    /**
     * The placeholder becomes a LOAD_MORE row only in VERTICAL_ITEM mode; in other modes it is
     * bound as an ordinary product. The item is added directly, outside the mutex used by
     * updateProductList.
     */
    fun showBottomLoader() {
        val product = CartProduct(variety = Variety()).apply {
            isLoadMore = true
        }
        items.add(product)

        // notify inserted item so that it can become visible in recyclerView
        notifyItemInserted(items.size - 1)
    }

    /**
     * Only the first loader row is removed; indexOfFirst returns -1, equal to NO_POSITION, when
     * none exists. The callback runs either way.
     */
    fun removeBottomLoader(function: (() -> Unit)? = null) {
        val position = items.indexOfFirst { it.isLoadMore }
        if (position != RecyclerView.NO_POSITION) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
        function?.invoke()
    }

    /**
     * Every view type returned by getItemViewType needs a case here; anything else throws.
     */
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CollectionViewHolder<CartProduct> {
        val binding = when (viewType) {
            HORZ_ITEM -> HorzProductItemBinding.inflate(inflater, parent, false)
            VERTICAL_ITEM -> ListItemProductsBinding.inflate(inflater, parent, false)
            VIEW_ALL -> ListItemViewAllProductBinding.inflate(inflater, parent, false)
            LOAD_MORE -> ProgressBarItemBinding.inflate(inflater, parent, false)
            MULTI_SELECT -> ListItemProductMultiSelectBinding.inflate(inflater, parent, false)
            HORZ_SINGLE_ITEM -> ProductSingleItemBinding.inflate(inflater, parent, false)
            RECOMMEND_SECTION -> HorizontalProductSectionBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("unknown ProductsAdapter ViewType")
        }
        return CollectionViewHolder(binding)
    }

    /**
     * Example: in VERTICAL_ITEM mode a row with isLoadMore gives LOAD_MORE even when it has
     * placements, because that check comes first; a row with non-empty placements gives
     * RECOMMEND_SECTION.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemType) {
            HORZ_ITEM -> {
                if (items[position].isViewAll) VIEW_ALL
                else HORZ_ITEM
            }

            VERTICAL_ITEM -> {
                if (items[position].isLoadMore) LOAD_MORE
                else if (items[position].placements.isNotNullOrEmpty()) RECOMMEND_SECTION
                else VERTICAL_ITEM
            }

            else -> itemType
        }
    }

    /**
     * Both listeners are set for every view type; data binding's setVariable ignores variables a
     * layout does not declare.
     */
    override fun onBindData(holder: CollectionViewHolder<CartProduct>, value: CartProduct, position: Int, viewType: Int) {
        val binding = holder.binding
        binding.setVariable(
            BR.cartButtonListener, object : CartButton.CartButtonListener {

                override fun onClickPlus(view: View?) {
                    onIncrease(value, holder)
                }

                override fun onClickMinus(view: View?) {
                    onDecrease(value, binding)
                }

                // In single-item rows the requested quantity is minWeightedQuantity for products
                // with a minimum weight, otherwise 1. Progress is skipped only when the product
                // has variety options and is not yet in the cart.
                override fun onClick() {
                    when (viewType) {
                        HORZ_SINGLE_ITEM -> {
                            val cartItem = cart.getCartItem(value.varietyId)
                            if (!value.hasVarietyOptions || cartItem != null) {
                                showProgress(true, binding)
                            }
                            cartActionListener?.apply {
                                val qty = if (value.hasMinWeightedQuantity) value.variety.minWeightedQuantity else 1f
                                onClick(holder.itemView, CartAction(value, qty, value.variety.getDefaultSelectedSize(), cartItem?.metadata?.varietyOptions, action = "increment", isInCart = cartItem != null))
                            }
                            UiHelper.vibrate()
                        }

                        else -> {
                            // A view-all card opens through onItemClickListener; any other row
                            // treats a click as an increment.
                            if (value.isViewAll) {
                                onItemClickListener?.onClick(binding.root, value)
                            } else {
                                onIncrease(value, holder)
                            }
                        }
                    }
                }
            }
        )

        binding.setVariable(
            BR.onItemClickListener,
            object : ViewClickListener<CartProduct> {
                // The click URL is tracked only when non-empty and never for recommendation rows.
                override fun onClick(view: View, value: CartProduct) {
                    onItemClickListener?.onClick(view, value)
                    if (viewType != RECOMMEND_SECTION && value.variety.clickUrl.isNotEmpty()) {
                        analytics.trackUrl(value.variety.clickUrl)
                    }
                }
            }
        )
        // LOAD_MORE rows get no data beyond the two listeners.
        when (viewType) {
            HORZ_ITEM, VERTICAL_ITEM -> bindCart(holder, value)
            MULTI_SELECT, VIEW_ALL -> binding.setVariable(BR.listItem, value)
            HORZ_SINGLE_ITEM -> bindSingleProduct(holder, value)
            RECOMMEND_SECTION -> bindRecommendProduct(holder, value)
        }
    }

    /**
     * Binding the cart state needs a cart and a non-null lifecycleOwner on the binding; without a
     * cart only listItem is set.
     */
    private fun bindCart(holder: CollectionViewHolder<CartProduct>, product: CartProduct) {
        val binding = holder.binding
        binding.setVariable(BR.listItem, product)
        if (isCartInitialized()) {
            binding.setVariable(BR.cart, cart)
            showProgress(cart, product, product.isLoading.value?.content ?: false, binding)
            // Removing this owner's earlier observers stops a rebound row from stacking one
            // observer per bind.
            product.isLoading.removeObservers(binding.lifecycleOwner!!)
            binding.lifecycleOwner!!.observeEvent(product.isLoading) { isLoading ->
                if (!product.isViewAll) {
                    showProgress(cart, product, isLoading, binding)
                    // The row is re-read at its current adapter position, since updateProductList
                    // may have replaced the bound product with a copy; getOrNull skips NO_POSITION
                    // (-1) and stale positions.
                    items.getOrNull(holder.bindingAdapterPosition)?.let {
                        binding.setVariable(BR.cart, cart)
                        binding.setVariable(BR.listItem, items[holder.bindingAdapterPosition])
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Same loading flow as bindCart but with no cart, for HORZ_SINGLE_ITEM rows.
     */
    private fun bindSingleProduct(holder: CollectionViewHolder<CartProduct>, product: CartProduct) {
        val binding = holder.binding as ProductSingleItemBinding
        binding.setVariable(BR.listItem, product)
        showProgress(product.isLoading.value?.content ?: false, binding)
        product.isLoading.removeObservers(binding.lifecycleOwner!!)
        binding.lifecycleOwner!!.observeEvent(product.isLoading) { isLoading ->
            if (!product.isViewAll) {
                showProgress(isLoading, binding)
                items.getOrNull(holder.bindingAdapterPosition)?.let {
                    binding.setVariable(BR.listItem, items[holder.bindingAdapterPosition])
                    binding.executePendingBindings()
                }
            }
        }
    }

    private fun bindRecommendProduct(holder: CollectionViewHolder<CartProduct>, product: CartProduct) {
        val binding = holder.binding as HorizontalProductSectionBinding
        // The close action reports the row's current item, with the close icon as the view.
        val onClickListener = View.OnClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let {
                onItemClickListener?.onClick(binding.ivClose, it)
            }
        }
        // Cart actions from the nested product list are marked as placements before being
        // forwarded.
        binding.setVariable(BR.cartActionListener, object : ViewClickListener<CartAction> {
            override fun onClick(view: View, value: CartAction) {
                cartActionListener?.apply {
                    value.isPlacement = true
                    onClick(view, value)
                }
            }
        })
        binding.setVariable(BR.cart, cart)
        binding.setVariable(BR.showCloseOption, true)
        binding.setVariable(BR.onCloseClickListener, onClickListener)
        // Only the first placement is shown; the row assumes placements is non-empty, which
        // getItemViewType checked.
        binding.setVariable(BR.collection, product.placements?.get(0))

        // These pass dimension resource ids, not pixel values.
        binding.setVariable(BR.endPadding, R.dimen._2dp)
        binding.setVariable(BR.topPadding, R.dimen._2dp)
        // Each cart change rebinds the section and re-registers the nested ProductsAdapter as a
        // lifecycle observer of this holder; removing it first keeps it registered once.
        cartLiveData.removeObservers(binding.lifecycleOwner!!)
        cartLiveData.observe(binding.lifecycleOwner!!) {
            binding.setVariable(BR.collection, product.placements?.get(0))
            binding.setVariable(BR.cart, it)
            binding.executePendingBindings()
            val productsAdapter = binding.rvProductList.adapter as? ProductsAdapter
            productsAdapter?.apply {
                listName = this@ProductsAdapter.listName
                holder.lifecycle.removeObserver(this)
                holder.lifecycle.addObserver(this)
            }
        }
    }

    /**
     * Example: non-weighted, cart quantity 2, default quantity 1 gives 3; weighted with quantity
     * 0.5 and selected size 0.25 gives 0.75; a product not in the cart requests its default
     * quantity.
     */
    private fun onIncrease(product: CartProduct, holder: CollectionViewHolder<CartProduct>) {
        val binding = holder.binding
        val variety = product.variety
        val cartItem = cart.getCartItem(variety.id)
        val defaultSize = cartItem?.selectedSize ?: product.variety.getDefaultSelectedSize()
        val qty = if (variety.wighted) {
            cartItem?.quantity?.plus(defaultSize) ?: product.variety.getDefaultQuantity()
        } else {
            cartItem?.quantity?.plus(cartItem.product.variety.getDefaultQuantity()) ?: product.variety.getDefaultQuantity()
        }
        val cartAction = CartAction(product, qty, defaultSize, cartItem?.metadata?.varietyOptions, action = "increment", isInCart = cart.isInCart(product.varietyId))
        // No progress is shown when the action will present product options.
        if (!cartAction.showProductOptions) {
            showProgress(cart, product, true, binding)
        }
        cartActionListener?.onClick(binding.root, cartAction)

        UiHelper.vibrate()
    }

    /**
     * Does nothing for a product that is not in the cart. For non-weighted items the new quantity
     * is the cart quantity minus the default step.
     */
    private fun onDecrease(product: CartProduct, binding: ViewDataBinding) {
        val variety = product.variety
        val cartItem = cart.getCartItem(variety.id)
        val size = cartItem?.selectedSize ?: product.variety.getDefaultSelectedSize()
        cartItem?.apply {
            val qty = if (variety.wighted) getWeightedItemDecrementQty(this, size)
            else quantity - this.product.variety.getDefaultQuantity()
            showProgress(cart, product, true, binding)
            cartActionListener?.onClick(binding.root, CartAction(product, qty, size, metadata?.varietyOptions, id, "decrement", isInCart = true))
        }
    }


    /**
     * Example: minimum 0.5, quantity 0.75, step 0.5 gives 0.25, below the minimum, so 0 is
     * returned; without a minimum weight the plain difference is returned.
     */
    private fun getWeightedItemDecrementQty(cartItem: CartItem, i: Float): Float {
        return if (cartItem.product.hasMinWeightedQuantity && cartItem.quantity - i < cartItem.product.variety.minWeightedQuantity)
            0f
        else cartItem.quantity - i
    }

    internal fun getDiffResult(oldList: MutableList<CartProduct>, newList: MutableList<CartProduct>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(
            CartItemDiffCallback2(
                oldList = oldList,
                newList = newList
            )
        )
    }

    /**
     * Cart quantities are laid over newList before diffing so quantity changes show up as item
     * changes.
     */
    private suspend fun updateListAndGetDiffResult(cart2: Cart?, oldList: MutableList<CartProduct>, newList: MutableList<CartProduct>): DiffUtil.DiffResult {
        return withContext(dispatcherIO) {
            cart2?.apply {
                updateProductsWithCart(this, newList)
            }
            getDiffResult(oldList, newList)
        }
    }

    /**
     * Fires again each time a row is reattached, for example when scrolled back into view.
     */
    override fun onViewAttachedToWindow(holder: CollectionViewHolder<CartProduct>) {
        super.onViewAttachedToWindow(holder)
        when (listName) {
            1, 2 -> {
                items.getOrNull(holder.bindingAdapterPosition)?.apply {
                    if (variety.promotionName.isNotEmpty()) {
                        analytics.trackViewPromotion(this.variety.creativeSlot, this.variety.promotionId, this.variety.promotionName, this.variety.creativeName, this.variety.locationId)
                    }
                }

            }
        }
    }

    private fun isCartInitialized() = ::cart.isInitialized

    /**
     * Every entry is replaced by a copy (its variety copied too) with its quantity and note reset,
     * so the entries still held in oldList keep their quantity and note and the diff can detect a
     * change. Cart items with no matching varietyId are ignored, and only the first match receives
     * the quantity and note.
     */
    private fun updateProductsWithCart(cart: Cart, newList: MutableList<CartProduct>) {
        newList.map {
            it.copy().apply {
                quantity = 0f
                variety.additionalNote = ""
            }
        }.run {
            newList.clear()
            newList.addAll(this)
        }
        // When the cart holds several items with the same varietyId, the last one processed sets
        // the row's quantity and note.
        cart.cartItems.forEach { map ->
            newList.firstOrNull { it.varietyId == map.varietyId }?.apply {
                quantity = map.quantity
                this.variety.additionalNote = map.additionalNote
            }
        }
    }


    // region private|internal functions
    internal fun showProgress(cart: Cart, product: CartProduct, isLoading: Boolean, binding: ViewDataBinding) {
        // Assumes the row's context is a ContextThemeWrapper whose base context is an Activity;
        // anything else fails the cast.
        val activity = (binding.root.context as ContextThemeWrapper).baseContext as Activity
        if (activity.isDestroyed || activity.isFinishing) return
        val btnAddToCart: CartButton //addtocart button
        // The button is chosen from the adapter-wide itemType, not from the row's view type. Every
        // mode except HORZ_ITEM is treated as a ListItemProductsBinding binding.
        when (itemType) {
            HORZ_ITEM -> {
                btnAddToCart = (binding as HorzProductItemBinding).listItemIncludeProduct.btnAddToCart
            }

            else -> {
                btnAddToCart = (binding as ListItemProductsBinding).listItemIncludeProduct.btnAddToCart
            }
        }
        // Whether the product is in the cart decides which progress style the button shows.
        val isInCart = cart.inCart(product.varietyId) != null
        // The transient state is set only when loading starts and is not reset here when it ends.
        if (isLoading) btnAddToCart.setProgressBarTransientState(true)
        if (isLoading) {
            btnAddToCart.showProgress(isInCart)
        } else btnAddToCart.hideProgress()
    }

    /**
     * Cart-less variant that handles only the HORZ_ITEM, HORZ_SINGLE_ITEM and VERTICAL_ITEM modes
     * and throws for others; hiding progress also collapses the button group.
     */
    internal fun showProgress(isLoading: Boolean, binding: ViewDataBinding) {
        val activity = (binding.root.context as ContextThemeWrapper).baseContext as Activity
        if (activity.isDestroyed || activity.isFinishing) return

        val btnAddToCart: CartButton //addtocart button
        when (itemType) {
            HORZ_ITEM -> {
                btnAddToCart = (binding as HorzProductItemBinding).listItemIncludeProduct.btnAddToCart
            }

            HORZ_SINGLE_ITEM -> {
                btnAddToCart = (binding as ProductSingleItemBinding).btnAddToCart
            }

            VERTICAL_ITEM -> {
                btnAddToCart = (binding as ListItemProductsBinding).listItemIncludeProduct.btnAddToCart
            }

            else -> throw IllegalArgumentException("unknown viewType $itemType")
        }
        if (isLoading) btnAddToCart.setProgressBarTransientState(true)
        if (isLoading) {
            btnAddToCart.showProgress(false)
        } else {
            btnAddToCart.hideProgress()
            btnAddToCart.showGroupButton(false)
        }
    }

    /**
     * These values serve both as view types and as itemType modes.
     */
    companion object {
        const val HORZ_ITEM = 1
        const val VERTICAL_ITEM = 2
        const val VIEW_ALL = 3
        const val LOAD_MORE = 4
        const val MULTI_SELECT = 5
        const val HORZ_SINGLE_ITEM = 6
        const val RECOMMEND_SECTION = 7
    }
}
