/*
 * Shows cart items in a list, each row bound to a FendeMexTrolleyProductItemBinding inflated in
 * getViewHolder. A full bind sets the item and a click listener. Its increment and decrement
 * handlers swap the quantity text for a progress bar and pass the new quantity to
 * trollyActionListener. A payload bind only toggles that progress state from a Boolean payload.
 * notifyItems hands list updates to a diff pass built on CartItemDiffCallback.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.diff.CartItemDiffCallback
import app.listeners.CartActionHandler
import app.ui.adapters.BaseListAdapter
import app.listeners.UiHelper
import app.util2.setVisibleGone
import com.norberen.store.BR
import app.databinding.FendeMexTrolleyProductItemBinding
import com.norberen.store.pojo.models.CartItem

class TrolleyItemAdapter : BaseListAdapter<CartItem>() {
    /**
     * Must be assigned before any row button is clicked, since the click handlers read it and a
     * lateinit access before assignment throws.
     */
    lateinit var trollyActionListener: CartActionHandler<CartItem>

    override fun onBindData(
            holder: BindingViewHolder<CartItem>,
            value: CartItem,
            position: Int,
            viewType: Int
    ) {
        val binding = holder.binding
        binding.setVariable(BR.listItem, value)
        // Resets the row to show the quantity, because a recycled holder may still show the
        // progress bar left from an earlier item.
        showProgress((holder.binding as FendeMexTrolleyProductItemBinding), false)

        binding.setVariable(BR.clickListener, object : CartItemActionListener {

            override fun onProductIncrementClick(cartItem: CartItem) {
                showProgress(holder.binding, true)
                // Passes the current quantity plus one, so 3 becomes 4; the adapter does not
                // change the item itself, and the progress bar stays until the row is bound again.
                trollyActionListener.onCartAction(
                        cartItem,
                        cartItem.quantity + 1,
                        0f,
                        "increment"
                )
                UiHelper.vibrate()
            }

            override fun onProductDecrementClick(cartItem: CartItem) {
                showProgress(holder.binding, true)
                // Passes the current quantity minus one, so 1 becomes 0; unlike increment, it does
                // not vibrate.
                trollyActionListener.onCartAction(
                        cartItem,
                        cartItem.quantity - 1,
                        0f,
                        "decrement"
                )
            }

            override fun onItemDelete(cartItem: CartItem) {
                // Delete passes only the item's id and shows no progress.
                trollyActionListener.onClickDelete(cartItem.id)
            }

        })

    }

    override fun onBindData(
            holder: BindingViewHolder<CartItem>,
            value: CartItem,
            position: Int,
            viewType: Int,
            payloads: List<Any>
    ) {
        // The first payload tells whether the item's progress should be shown
        val show = payloads[0] as Boolean
        // Only the cart row binding has the quantity and progress views that showProgress needs.
        if (holder.binding is FendeMexTrolleyProductItemBinding) showProgress(
                holder.binding,
                show
        )
        super.onBindViewHolder(holder, position)
    }

    fun showProgress(binding: FendeMexTrolleyProductItemBinding, show: Boolean) {
        binding.tvQuantity.setVisibleGone(!show)
        binding.progressBar.setVisibleGone(show)
    }

    override fun getViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): BindingViewHolder<CartItem> {
        val binding: FendeMexTrolleyProductItemBinding =
                FendeMexTrolleyProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding)
    }

    override fun notifyItems(
            lifeCycleCoroutineScope: LifecycleCoroutineScope,
            newList: List<CartItem>,
            function: (() -> Unit)?
    ) {
        // The optional callback is not used; the diff compares the adapter's current items against
        // newList.
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, CartItemDiffCallback(items, newList))
    }

    interface CartItemActionListener {
        fun onProductIncrementClick(cartItem: CartItem)
        fun onProductDecrementClick(cartItem: CartItem)
        fun onItemDelete(cartItem: CartItem)
    }

}
