/*
 * Shows saved cards and keeps one marked as selected. selectPaymentMethod clears the first card
 * flagged isSelected and flags the card with the given id. It refreshes only those two rows, so
 * their layouts redraw the new state.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PaymentCardItemBinding
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.SavedCard

class PaymentMethodAdapter : BaseListAdapter<SavedCard>() {

    /**
     * This is lateinit, so it must be assigned before the first bind or binding throws.
     */
    lateinit var onItemClickListener: ViewClickListener<SavedCard>

    fun selectPaymentMethod(paymentMethodId: String) {
        val selectedIndex = items.indexOfFirst { it.isSelected }
        if (selectedIndex != -1) {
            items[selectedIndex].isSelected = false
            notifyItemChanged(selectedIndex)
        }
        // An unknown id leaves no card selected. If the id matches the card already selected, that
        // row is cleared, then set again and notified twice.
        val index = items.indexOfFirst { it.id == paymentMethodId }
        if (index != -1) {
            items[index].isSelected = true
            notifyItemChanged(index)
        }
    }

    override fun onBindData(
        holder: BindingViewHolder<SavedCard>,
        value: SavedCard,
        position: Int,
        viewType: Int
    ) {
        holder.binding.apply {
            this.setVariable(BR.listItem, value)
            this.setVariable(BR.onItemClickListener, onItemClickListener)
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<SavedCard> {
        val binding = PaymentCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
