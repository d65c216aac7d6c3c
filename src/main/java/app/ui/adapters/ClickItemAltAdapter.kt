/*
 * Lists SavedCard rows inflated from PaymentOptionItemSheetBinding. Each row binds the card and a
 * per-row ViewClickListener, which adds the row's position before calling onItemClickListener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PaymentOptionItemSheetBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.SavedCard

class ClickItemAltAdapter : BaseListAdapter<SavedCard>() {

    lateinit var onItemClickListener: PositionClickListener<SavedCard?>

    override fun onBindData(
        holder: BindingViewHolder<SavedCard>,
        value: SavedCard,
        position: Int,
        viewType: Int
    ) {

        // Data binding variable ids for the item and its click listener
        holder.binding.setVariable(BR.listItem, value)
        // A new listener object is made on every bind. It captures the holder rather than the
        // position argument, so a recycled holder reports the position it has when clicked.
        holder.binding.setVariable(BR.onItemClickListener, object : ViewClickListener<SavedCard> {
            override fun onClick(view: View, value: SavedCard) {
                onItemClickListener.onClick(view, holder.bindingAdapterPosition, value)
            }

        })

    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SavedCard> {

        val binding: PaymentOptionItemSheetBinding =
            PaymentOptionItemSheetBinding.inflate(inflater, parent, false)
        return BindingViewHolder<SavedCard>(binding)

    }

}
