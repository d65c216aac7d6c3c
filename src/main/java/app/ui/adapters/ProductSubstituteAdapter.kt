/*
 * Lists substitute CartProduct rows in one of two layouts, chosen by the adapter-wide viewType.
 * Type 1 uses SubstituteProductHorzBinding and forwards taps to onItemClickListener. Type 2 uses
 * ListItemProductSubstituteBinding and handles taps itself by toggling the row's substitute
 * checkbox while selectionEnabled is true. List updates go through a diff against the current
 * items.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.ListItemProductSubstituteBinding
import app.databinding.SubstituteProductHorzBinding
import app.diff.CartItemDiffCallback2
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.CartProduct

class ProductSubstituteAdapter : BaseListAdapter<CartProduct>() {
    var selectionEnabled = true
    /**
     * getItemViewType returns this for every position, so all rows share one layout. Any value
     * other than 1 or 2 makes getViewHolder throw.
     */
    var viewType = 2

    var onItemClickListener: ViewClickListener<CartProduct>? = null

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<CartProduct> {
        return when (viewType) {
            1 -> {
                val binding = SubstituteProductHorzBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            2 -> {
                val binding = ListItemProductSubstituteBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown: $viewType")
        }
    }

    override fun onBindData(
        holder: BindingViewHolder<CartProduct>, value: CartProduct, position: Int, viewType: Int
    ) {
        when (viewType) {
            1 -> {
                val binding = holder.binding
                binding.setVariable(BR.listItem, value)
                binding.setVariable(BR.onItemClickListener, onItemClickListener)
            }
            2 -> {
                val binding = holder.binding as ListItemProductSubstituteBinding
                binding.setVariable(BR.listItem, value)
                // Type 2 rows never call onItemClickListener. A tap flips checkboxSubstitute only
                // while selectionEnabled is true, and the flag is read at tap time.
                binding.setVariable(BR.onItemClickListener, object : ViewClickListener<CartProduct> {
                        override fun onClick(view: View, value: CartProduct) {
                            if (selectionEnabled)
                                binding.listItemIncludeProduct.checkboxSubstitute.apply {
                                    toggle()
                                }
                        }
                    })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<CartProduct>,
        function: (() -> Unit)?
    ) {
        // Compares the current items with newList through CartItemDiffCallback2, and
        // updateWithDiffUtil applies the result in the given scope.
        val callback2 = CartItemDiffCallback2(this.items, newList)
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, callback2)
    }
}
