/*
 * Shows a list of OrderRatingSubject rows through data binding, where tapping a row flips that
 * item's isSelected flag and redraws only that row. The selection state lives on the items
 * themselves, and selectedIDs reads it back as the ids of the flagged items.
 */
package app.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.OrderRatingItemBinding2 as OrderRatingItemBinding
import app.listeners.ViewClickListener
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import com.norberen.store.pojo.models.OrderRatingSubject

class OrderRatingSubjectAdapter : BaseListAdapter<OrderRatingSubject>(
) {

    /**
     * Recomputed from items on every read, so it reflects every tap made so far; an id can be
     * null.
     */
    val selectedIDs : List<Int?>
        get() = items.filter { it.isSelected}.map { it.id }

    override fun onBindData(
        holder: BindingViewHolder<OrderRatingSubject>,
        value: OrderRatingSubject,
        position: Int,
        viewType: Int
    ) {
        val binding = holder.binding
        // data-binding variable ids of the item and of its click listener
        binding.setVariable(BR.rate, value)
        binding.setVariable(BR.onItemClickListener, object : ViewClickListener<OrderRatingSubject> {
            override fun onClick(view: View, value: OrderRatingSubject) {
                // Toggles the stored item at the bound position, so the flag survives the view
                // being rebound or recycled.
                items[position].isSelected = !items[position].isSelected
                notifyItemChanged(position)
            }
        })
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OrderRatingSubject> {
        // Not attached to the parent here, because the RecyclerView attaches holder views itself.
        val binding: OrderRatingItemBinding = OrderRatingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

}
