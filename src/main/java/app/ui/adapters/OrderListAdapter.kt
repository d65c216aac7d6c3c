/*
 * Renders a mixed feed of order rows, section headers and a trailing loading placeholder.
 * getItemViewType maps each FeedRow subtype to a layout id, getViewHolder turns that id back into
 * the matching binding, and onBindData sets variables per id, so all three must stay in step when
 * a subtype is added. The placeholder is appended and removed directly for paging, while
 * whole-list changes go through notifyItems and a diff callback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.ListItemOrderSectionBinding
import app.databinding.OrderListItemBinding
import app.databinding.ProgressBarItemBinding
import app.diff.OrderItemDiffCallback
import app.listeners.ViewClickListener
import app.model2.FeedRow
import app.model2.Order
import com.norberen.store.BR
import com.norberen.store.R

class OrderListAdapter : BaseListAdapter<FeedRow>() {

    /**
     * Must be set before any order row is bound, because onBindData reads it for every Item row.
     */
    lateinit var onItemClickListener: ViewClickListener<Order?>

    override fun getItemViewType(position: Int): Int {
        // This when is an expression without else, so it compiles only while it covers every
        // FeedRow subtype. Layout ids serve as view types because they are unique.
        return when (items[position]) {

            is FeedRow.Item -> {
                R.layout.list_item_order_list
            }

            is FeedRow.Header -> {
                R.layout.list_item_order_section
            }

            is FeedRow.Placeholder -> {
                R.layout.list_item_progress_bar
            }

        }

    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<FeedRow> {
        val binding: ViewDataBinding = when (viewType) {
            R.layout.list_item_order_list -> {
                OrderListItemBinding.inflate(inflater, parent, false)
            }

            R.layout.list_item_order_section -> {
                ListItemOrderSectionBinding.inflate(inflater, parent, false)
            }

            R.layout.list_item_progress_bar -> {
                ProgressBarItemBinding.inflate(inflater, parent, false)
            }

            else -> {
                // Reached only if a view type other than the three layout ids is passed in.
                throw IllegalArgumentException("Unknown viewType at OrderListAdapter.kt")
            }
        }
        return BindingViewHolder<FeedRow>(binding)

    }

    fun removeBottomProgressLoader(func: (() -> Unit)? = null) {
        // Only the first placeholder is removed. If there is none, index is -1 and the list is
        // unchanged, but func still runs.
        val index = items.indexOfFirst { it is FeedRow.Placeholder }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
        func?.invoke()
    }

    fun showBottomProgressLoader() {
        // Appends without checking for an existing placeholder, so two calls leave two
        // placeholders at the end.
        items.add(FeedRow.Placeholder)
        // The new row's index is the old size: for example, 10 items become 11 and index 10 is
        // reported as inserted.
        notifyItemInserted(items.size - 1)
    }

    override fun onBindData(
        holder: BindingViewHolder<FeedRow>,
        value: FeedRow,
        position: Int,
        viewType: Int
    ) {
        // Data binding variable ids for the bound model and its click listener
        when (viewType) {
            R.layout.list_item_order_list -> {
                // The cast holds because this view type is only produced for Item.
                holder.binding.setVariable(BR.listItem, (value as FeedRow.Item).item)
                holder.binding.setVariable(BR.onItemClickListener, onItemClickListener)
            }

            // A header binds its timeLine under the same listItem id. Placeholder rows match no
            // branch, so nothing is bound for them.
            R.layout.list_item_order_section -> {
                holder.binding.setVariable(BR.listItem, (value as FeedRow.Header).timeLine)

            }
        }
    }

    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<FeedRow>,
        function: (() -> Unit)?
    ) {
        val callBack = OrderItemDiffCallback(items, newList)
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, callBack, function)
    }


}
