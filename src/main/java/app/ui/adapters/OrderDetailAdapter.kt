/*
 * Shows an order's varieties grouped under category headers, from a flat list of OrderListItem in
 * which Header rows carry a category and Variety rows carry an OrderVariety. getItemViewType maps
 * each subtype to a layout id, getViewHolder inflates the matching binding, and onBindData casts
 * the value back according to that id. Variety rows also get the item and voucher-pin click
 * listeners. New lists go to updateWithDiffUtil with a CartCategoryDiffCallback built from the old
 * and new lists.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.DetailedOrderVarietyCategoryBinding
import app.databinding.OrderDetailVarietyItemBinding
import app.diff.CartCategoryDiffCallback
import app.listeners.ViewClickListener
import app.model2.OrderListItem
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.OrderVariety
import com.norberen.store.pojo.models.VoucherPin

class OrderDetailAdapter() : BaseListAdapter<OrderListItem>() {

    /**
     * Both listeners are read at bind time and may be null. Set them before items are submitted so
     * that every variety row receives them.
     */
    var onItemClickListener: ViewClickListener<OrderVariety>? = null
    var onVoucherPinClickListener: ViewClickListener<VoucherPin>? = null

    override fun getItemViewType(position: Int): Int {
        // No else branch, so a new OrderListItem subtype must be given a layout here before it
        // compiles.
        return when (items[position]) {
            is OrderListItem.Header -> R.layout.list_item_detailed_order_variety_category
            is OrderListItem.Variety -> R.layout.list_item_order_detail_variety
        }
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<OrderListItem> {
        // Typed as ViewDataBinding so both branches share one BindingViewHolder call. Unknown ids
        // throw.
        val binding: ViewDataBinding = when (viewType) {
            R.layout.list_item_detailed_order_variety_category -> DetailedOrderVarietyCategoryBinding.inflate(inflater, parent, false)
            R.layout.list_item_order_detail_variety -> OrderDetailVarietyItemBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("unknown viewType: $viewType")
        }
        return BindingViewHolder(binding)
    }

    override fun onBindData(holder: BindingViewHolder<OrderListItem>, value: OrderListItem, position: Int, viewType: Int) {
        // The casts below depend on getItemViewType mapping Header and Variety to these
        // layouts. Changing that mapping makes them throw ClassCastException.
        when (viewType) {
            R.layout.list_item_detailed_order_variety_category -> {
                holder.binding.apply {
                    // Header rows bind only the category and get no click listener.
                    setVariable(BR.orderVarietyCategory,(value as OrderListItem.Header).category)
                }
            }
            R.layout.list_item_order_detail_variety -> {
                holder.binding.apply {
                    setVariable(BR.listItem,(value as OrderListItem.Variety).orderVariety)
                    setVariable(BR.onItemClickListener, onItemClickListener)
                    setVariable(BR.onVoucherPinClickListener, onVoucherPinClickListener)
                }
            }
        }
    }

    override fun notifyItems(newList: List<OrderListItem>, onComplete: (() -> Unit)?) {
        updateWithDiffUtil(newList, CartCategoryDiffCallback(items, newList))
    }
}
