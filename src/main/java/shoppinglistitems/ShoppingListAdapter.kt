/*
 * Shows ServiceItem rows in a list built on BaseListAdapter. getViewHolder inflates a
 * ServiceBarItemBinding for each row, and onBindData fills that binding's variables with the item,
 * a last-row flag and the shared click listener.
 */
package shoppinglistitems

import app.ui.adapters.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ServiceBarItemBinding
import app.listeners.ViewClickListener
import app.model2.ServiceItem
import com.norberen.store.BR

class ShoppingListAdapter : BaseListAdapter<ServiceItem>() {

    /**
     * This is read each time a row binds, so it should be set before rows bind; rows already bound
     * keep the value they got.
     */
    var onItemClickListener: ViewClickListener<ServiceItem>? = null

    override fun onBindData(
        holder: BindingViewHolder<ServiceItem>,
        value: ServiceItem,
        position: Int,
        listSize: Int
    ) {
        // Data binding variable ids: item, last-item flag, click listener
        holder.binding.also {
            it.setVariable(BR.service, value)
            // This is true only for the final row. For example, with 3 items, position 2 gives 2 +
            // 1 == 3. It compares against items.size, not the listSize argument.
            it.setVariable(BR.isLastItem, (position + 1) == items.size)
            it.setVariable(BR.onItemClickListener, onItemClickListener)
        }
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ServiceItem> {

        // attachToRoot is false, so the parent only supplies layout params.
        val binding = ServiceBarItemBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)

        return BindingViewHolder(binding)
    }
}
