/*
 * Binds SavedCard rows from MyCardsPaymentItemSheetBinding and reports each row click, with the
 * row's current adapter position, to onItemClickListener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MyCardsPaymentItemSheetBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.SavedCard

class ClickItemAdapter() : BaseListAdapter<SavedCard>() {

    /**
     * Read only inside the click callback, so it must be assigned before the first click. If it is
     * still unset at that moment, UninitializedPropertyAccessException is thrown.
     */
    lateinit var onItemClickListener: PositionClickListener<SavedCard?>

    override fun onBindData(holder: BindingViewHolder<SavedCard>, value: SavedCard, position: Int, viewType: Int) {

        // Data binding variable ids for the item and its click listener
        holder.binding.setVariable(BR.listItem, value)
        holder.binding.setVariable(BR.onItemClickListener, object : ViewClickListener<SavedCard> {
            override fun onClick(view: View, value: SavedCard) {

                // The position is read at click time, not bind time, so it follows later moves. It
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onClick(view, holder.bindingAdapterPosition, value)

            }

        })


    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SavedCard> {


        val binding: MyCardsPaymentItemSheetBinding =
            MyCardsPaymentItemSheetBinding.inflate(inflater, parent, false)
        return BindingViewHolder<SavedCard>(binding)

    }

}
