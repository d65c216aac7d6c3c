/*
 * Lets the user pick one OrderRateExperience.Value. A tap clears the first item flagged isSelected
 * and marks the tapped one. It then refreshes both rows and reports the choice to
 * onItemClickListener.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RateItemBinding
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.OrderRateExperience

@SuppressLint("NotifyDataSetChanged")
class SingleSelectAdapter : BaseListAdapter<OrderRateExperience.Value>() {
    /**
     * This is lateinit, so it has to be set before the first tap or the click throws.
     */
    lateinit var onItemClickListener: ViewClickListener<OrderRateExperience.Value>

    override fun onBindData(
        holder: BindingViewHolder<OrderRateExperience.Value>,
        value: OrderRateExperience.Value,
        position: Int,
        viewType: Int
    ) {
        holder.binding.apply {
            this.setVariable(BR.listItem, value)
            this.setVariable(BR.onItemClickListener, object : ViewClickListener<OrderRateExperience.Value> {
                override fun onClick(view: View, value: OrderRateExperience.Value) {
                    // Example: with item 1 selected and item 3 tapped, item 1 is cleared and
                    // refreshed, then item 3 is flagged and refreshed. Tapping item 3 again clears
                    // and re-flags it, and the listener fires again.
                    val selectedIndex = items.indexOfFirst { it.isSelected }
                    if (selectedIndex != -1) {
                        items[selectedIndex].isSelected = false
                        notifyItemChanged(selectedIndex)
                    }
                    value.isSelected = true
                    notifyItemChanged(holder.bindingAdapterPosition)
                    onItemClickListener.onClick(view, value)
                }
            })
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<OrderRateExperience.Value> {
        val binding = RateItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
