/*
 * Shows OrderStatus entries as a timeline in which every row uses one layout, chosen by the
 * viewType property. A value of 1 inflates the detail status item and 2 the compact status item.
 * Each row hides its start line when it is first and its end line when it is last. New lists go
 * through notifyItems, which diffs against the current items with StatusDiffCallback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ListItemDetailOrderStatusBinding
import app.databinding.OrderStatusItemBinding
import app.diff.StatusDiffCallback
import app.model2.OrderStatus
import com.norberen.store.BR

class MultiTypeAdapter : BaseListAdapter<OrderStatus>() {

    /**
     * Must be set to 1 or 2 before rows are created, since the default -1 makes getViewHolder
     * throw.
     */
    var viewType: Int = -1

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OrderStatus> {
        val binding: ViewDataBinding = when (viewType) {
            1 -> ListItemDetailOrderStatusBinding.inflate(
                inflater, parent, false
            )
            2 -> OrderStatusItemBinding.inflate(
                inflater, parent, false
            )
            else -> throw IllegalArgumentException("unknown viewtype:: $viewType")
        }
        return BindingViewHolder(binding)
    }

    override fun onBindData(
        holder: BindingViewHolder<OrderStatus>,
        value: OrderStatus,
        position: Int,
        itemViewType: Int
    ) {
        val binding: ViewDataBinding = holder.binding
        // ids of the generated data binding variables
        binding.setVariable(BR.listItem, value)
        // Both flags use the holder's bindingAdapterPosition. With 3 items, row 0 gets start false
        // and end true, and row 2 gets start true and end false. A single item hides both lines.
        binding.setVariable(BR.timeLineStartVisible, holder.bindingAdapterPosition != 0)
        binding.setVariable(
            BR.timeLineEndVisible,
            holder.bindingAdapterPosition != items.lastIndex
        )
    }

    /**
     * The same type is returned for every position, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun notifyItems(newList: List<OrderStatus>, onUpdated: (() -> Unit)?) =
        updateWithDiffUtil(
            newList = newList,
            diffUtilCallback = StatusDiffCallback(items, newList),
        )
}
