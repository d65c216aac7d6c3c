/*
 * Lists OrderVariety rows from ListItemSubstituteVarietyBinding. Both the item and the adapter's
 * click listener go to the layout, so taps are reported back with the row's value.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListItemSubstituteVarietyBinding
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.OrderVariety

class ClickableItemAdapter : BaseListAdapter<OrderVariety>() {
    /**
     * This is read only at bind time, so rows already bound keep whatever listener, possibly null,
     * was set before.
     */
    var onItemClickListener: ViewClickListener<OrderVariety>? = null

    override fun onBindData(
        holder: BindingViewHolder<OrderVariety>,
        value: OrderVariety,
        position: Int,
        viewType: Int
    ) {
        holder.binding.setVariable(BR.listItem, value)
        holder.binding.setVariable(BR.onItemClickListener, onItemClickListener)
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<OrderVariety> {
        val binding = ListItemSubstituteVarietyBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }
}
