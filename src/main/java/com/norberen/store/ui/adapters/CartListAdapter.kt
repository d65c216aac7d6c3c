/*
 * Shows a shopping cart in a RecyclerView with five row kinds: cart items with plus and minus
 * buttons, a header and footer for unavailable items, a substitution card with a switch, and a
 * horizontal product strip. getItemViewType turns each row subtype into a layout id. getViewHolder
 * inflates the matching binding for that id, and onBindData fills that binding's data-binding
 * variables. Clicks, quantity changes and switch toggles go to cartItemListener, and a quantity
 * change first puts the row's button into a progress state. Strip rows share one view pool and
 * rebind whenever setCartLiveData pushes a new Cart, and notifyItems diffs each new list against
 * the current items.
 */
package com.norberen.store.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartListItemBinding
import app.databinding.CartUnavailableFooterItemBinding
import app.databinding.CartUnavailableHeaderItemBinding
import app.databinding.HorzProductsSingleBinding
import app.databinding.ReplaceProductCardBinding
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.views.CartButton
import app.diff.CartRowDiffCallback
import app.ui.adapters.CollectionViewHolder
import app.listeners.CartItemListener
import app.model2.Cart
import app.model2.CartAction
import app.model2.CartRow as CartItemModel
import app.model2.ProductCollection
import app.listeners.UiHelper
import app.listeners.ViewClickListener

class CartListAdapter : BaseLifecycleAdapter<CartItemModel>() {

    var cartItemListener: CartItemListener<CartItem>? = null
    /**
     * Created on first use and handed to every strip's inner RecyclerView by initSingleHorZRv, so
     * all strips draw product views from one common pool.
     */
    private val productSingleCartPool by lazy { RecyclerView.RecycledViewPool() }
    /**
     * Holds the latest Cart; each bound strip row observes it, so one setCartLiveData call rebinds
     * every strip whose lifecycle owner is active.
     */
    private val cartLiveData by lazy { MutableLiveData<Cart>() }
    var productCartActionListener: ViewClickListener<CartAction>? = null

    /**
     * Binds a strip row by observing cartLiveData, so the strip is rebuilt with the current cart
     * each time the cart changes, not only when the row is bound.
     */
    private fun bindSingleProducts(
        holder: CollectionViewHolder<CartItemModel>,
        collection: ProductCollection
    ) {
        val binding = holder.binding
        val onItemClickListener = object : ViewClickListener<CartProduct> {
            override fun onClick(view: View, value: CartProduct) {
                cartItemListener?.onClick(value)
            }
        }
        // The binding must already have a lifecycle owner; if it is null, the !! throws here.
        val lifeCycleOwner = binding.getLifecycleOwner()!!
        // Removes every observer registered under this owner before adding a new one, so rebinding
        // the holder to another collection does not stack observers that would overwrite each
        // other's variables.
        cartLiveData.removeObservers(lifeCycleOwner)
        // LiveData also calls this observer right away if a cart is already set and the owner is
        // active, so a freshly bound strip does not wait for the next cart change.
        cartLiveData.observe(lifeCycleOwner, Observer{
            // data binding variable ids
            binding.setVariable(BR.cart, it)
            binding.setVariable(BR.collection, collection)
            binding.setVariable(BR.onItemClickListener, onItemClickListener)
            binding.setVariable(BR.cartActionListener, productCartActionListener)
            binding.executePendingBindings()
            // re-register the nested products adapter with this holder's lifecycle
            (binding as? HorzProductsSingleBinding)?.let {
                it.rvProductList?.getAdapter()?.let {
                    (it as? ProductsAdapter)?.let { adapter ->
                        holder.lifecycle.let {
                            // Removing before adding keeps the inner adapter registered only once
                            // on this holder's lifecycle, however many times the cart changes.
                            it.removeObserver(adapter)
                            it.addObserver(adapter)
                        }
                    }
                }
            }
        })
    }

    /**
     * The layout id doubles as the view type, so getViewHolder and onBindData switch on the same
     * values this method returns.
     */
    override fun getItemViewType(position: Int): Int {
        val product = items[position]
        return when (product) {
            is CartItemModel.Item -> R.layout.view_cart_list_item
            is CartItemModel.Header -> R.layout.cart_unavailable_header_list_item
            is CartItemModel.Footer -> R.layout.cart_unavailable_footer_list_item
            is CartItemModel.Placement -> R.layout.layout_horz_products_single
            is CartItemModel.Substitution -> R.layout.layout_replace_product_card
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CollectionViewHolder<CartItemModel> {
        val binding =
            when (viewType) {
                R.layout.layout_horz_products_single -> {
                    initSingleHorZRv(HorzProductsSingleBinding.inflate(inflater, parent, false))
                }
                R.layout.cart_unavailable_header_list_item -> {
                    CartUnavailableHeaderItemBinding.inflate(inflater, parent, false)
                }

                R.layout.cart_unavailable_footer_list_item -> {
                    CartUnavailableFooterItemBinding.inflate(inflater, parent, false)
                }

                R.layout.layout_replace_product_card -> {
                    ReplaceProductCardBinding.inflate(inflater, parent, false)
                }


                R.layout.view_cart_list_item -> {
                    CartListItemBinding.inflate(inflater, parent, false)
                }

                else -> {
                    // Only ids returned by getItemViewType are expected; any other view type fails
                    // here.
                    throw IllegalArgumentException("unknown $viewType")
                }
            }
        return CollectionViewHolder(binding)
    }

    override fun onBindData(
        holder: CollectionViewHolder<CartItemModel>,
        value: CartItemModel,
        position: Int,
        viewType: Int
    ) {
        when (viewType) {
            R.layout.cart_unavailable_header_list_item -> {
                // The cast holds because this view type is only returned for Header rows; the same
                // pairing covers the casts in the other branches.
                holder.binding.setVariable(BR.unAvailableCount, (value as CartItemModel.Header).unAvailableItems)
                holder.binding.setVariable(BR.onClickListener, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        cartItemListener?.onClickMissing()
                    }

                })
            }
            R.layout.cart_unavailable_footer_list_item -> {
                holder.binding.setVariable(BR.unAvailableCount, (value as CartItemModel.Footer).unAvailableItems)
            }
            R.layout.view_cart_list_item -> {
                val binding = holder.binding
                binding.setVariable(BR.listItem, (value as CartItemModel.Item).cartItem)
                binding.setVariable(BR.cartItemListener, cartItemListener)
                binding.setVariable(BR.cartButtonListener, object : CartButton.CartButtonListener {
                    override fun onClickMinus(view: View?) {
                        showProgress(holder.binding)
                        // The position is read when the button is clicked, not when the row was
                        // bound, so a row that has moved still resolves to its current item.
                        // getOrNull returns null for NO_POSITION (-1), and the handler then stops.
                        val item = items.getOrNull(holder.bindingAdapterPosition) as? CartItemModel.Item ?: return
                        val cartItem = item.cartItem
                        // The requested quantity is the new total, not a delta, and it may be 0
                        // (see getWeightedItemDecrementQty).
                        cartItemListener?.onCartAction(
                            cartItem,
                            getWeightedItemDecrementQty(cartItem),
                            cartItem.selectedSize,
                            "decrement",
                            cartItem.metadata?.varietyOptions
                        )

                    }

                    override fun onClickPlus(view: View?) {
                        val item = items.getOrNull(holder.bindingAdapterPosition) as? CartItemModel.Item ?: return
                        val cartItem = item.cartItem
                        showProgress(holder.binding)
                        // Example: a weighted item at 1.5 with a selected size of 0.5 requests
                        // 2.0; a non-weighted item at 3 requests 4.
                        cartItemListener?.onCartAction(
                            cartItem,
                            cartItem.quantity + getQuantity(cartItem),
                            cartItem.selectedSize,
                            "increment",
                            cartItem.metadata?.varietyOptions
                        )
                        // Only the plus button vibrates; the minus path does not.
                        UiHelper.vibrate()
                    }

                    override fun onClick() {

                    }

                })
            }
            R.layout.layout_replace_product_card -> {
                (holder.binding as ReplaceProductCardBinding).let { replaceProductCardBinding ->
                    holder.binding.setVariable(BR.substitution, value as CartItemModel.Substitution)
                    holder.binding.setVariable(BR.onClickListener, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            when (v.getId()) {
                                R.id.iv_info -> {
                                    cartItemListener?.showSubstitutionInfo()
                                }
                            }
                        }
                    })
                    // The binding sets its own checked-change listener, which writes the state back
                    // to the row, when it first rebinds. That rebind runs here first, so the listener
                    // below replaces it and does the write-back itself.
                    replaceProductCardBinding.executePendingBindings()
                    // The listener reports only toggles made by the user's own gesture.
                    replaceProductCardBinding.switchAllowSubtitutue.setOnCheckedChangeListener { buttonView, isChecked ->
                        value.allow = isChecked
                        // value.allow above is written on every change, including programmatic
                        // ones, so the row model keeps whatever state the switch shows when the
                        // view is recycled.
                        if (buttonView.isPressed) {
                            cartItemListener?.allowSubstitution(isChecked)
                        }
                    }
                }
            }

            R.layout.layout_horz_products_single -> {
                bindSingleProducts(holder, (value as CartItemModel.Placement).collection)
            }
        }
    }

    /**
     * Binds with payloads: the first payload must be a Boolean, where true shows the add-to-cart
     * progress and false hides it. Rows other than cart items skip that part.
     */
    override fun onBindData(
        holder: CollectionViewHolder<CartItemModel>,
        value: CartItemModel,
        position: Int,
        viewType: Int,
        payloads : MutableList<Any>
    ) {
        val binding = holder.binding
        if (binding is CartListItemBinding) {
            binding.let {
                when (payloads.get(0) as Boolean) {
                    true -> {
                        it.btnAddToCart.showProgress(true)
                    }

                    false -> {
                        it.btnAddToCart.hideProgress()
                    }
                }
            }

        }
        // After the progress change, control passes to the two-argument onBindViewHolder of the
        // base class.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Gives the step by which one plus or minus press changes the quantity: 1 for non-weighted
     * varieties, otherwise the selected size.
     */
    private fun getQuantity(cartItem: CartItem): Float {
        return if (cartItem.variety.wighted) {
            // a missing or zero selected size falls back to the variety default
            if (cartItem.metadata?.selectedSize?.takeIf { it != 0f } == null) {
                cartItem.variety.getDefaultSelectedSize()
            } else {
                // Example: a selected size of 0.25 makes each press add or remove 0.25.
                cartItem.metadata?.selectedSize!!
            }
        } else {
            1f
        }
    }

    /**
     * Returns the quantity after one minus press. If the product has a minimum weighted quantity
     * and the result would fall below it, 0 is returned. Example: minimum 1.0, quantity 1.2 and
     * step 0.5 give 0.7, which is below 1.0, so 0. A non-weighted item at 3 gives 2.
     */
    private fun getWeightedItemDecrementQty(cartItem: CartItem): Float {
        return if (cartItem.product.hasMinWeightedQuantity && (cartItem.quantity - getQuantity(cartItem)) < cartItem.product.variety.minWeightedQuantity) {
            0F
        } else cartItem.quantity - getQuantity(cartItem)
    }

    fun setCartLiveData(cart : Cart){
        // LiveData.setValue must be called on the main thread. Every observing strip receives this
        // cart.
        cartLiveData.value = cart
    }

    /**
     * Only valid for cart item rows; any other binding makes the cast throw. The transient state
     * is set before the progress is shown.
     */
    private fun showProgress(binding: ViewDataBinding) {
        (binding as CartListItemBinding).let {
            it.btnAddToCart.setProgressBarTransientState(true)
            it.btnAddToCart.showProgress(true)
        }
    }

    private fun initSingleHorZRv(binding: HorzProductsSingleBinding): HorzProductsSingleBinding {
        // Attaches the adapter-wide shared pool before the strip's holder is created, so every
        // strip holder uses it from its first bind.
        binding.rvProductList.setRecycledViewPool(productSingleCartPool)
        return binding
    }

    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<CartItemModel>, function : (() ->  Unit)?
    ) {
        // The diff callback compares the current items with newList. The optional function is
        // passed on unchanged to updateWithDiffUtil.
        updateWithDiffUtil(
            lifeCycleCoroutineScope,
            newList,CartRowDiffCallback(items,newList), function
        )
    }
}
