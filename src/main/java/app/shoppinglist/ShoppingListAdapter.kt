/*
 * Shows shopping lists as data-bound rows and reports which row was tapped. getViewHolder inflates
 * each row binding. onBindData sets the list and a click listener on it. That listener forwards
 * the tap, with the row's current adapter position, to onItemPositionClickListener.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AddProductToShoppingListItemBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import com.norberen.store.pojo.models.ShoppingList

class ShoppingListAdapter : BaseListAdapter<ShoppingList>() {
    /**
     * Must be assigned before any row is tapped, or the lateinit access throws.
     */
    lateinit var onItemPositionClickListener: PositionClickListener<ShoppingList>

    override fun onBindData(holder: BindingViewHolder<ShoppingList>, value: ShoppingList, position: Int, viewType: Int) {
        holder.binding.run {
            // Data binding variable ids: the shopping list item and its click listener
            setVariable(BR.shoppingList, value)
            setVariable(BR.onItemClickListener, object : ViewClickListener<ShoppingList> {
                override fun onClick(view: View, value: ShoppingList) {
                    // bindingAdapterPosition is read at click time, so it gives the row's current
                    // position, not the one it had when bound.
                    onItemPositionClickListener.onClick(view, holder.bindingAdapterPosition, value)
                }
            })
        }
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<ShoppingList> {
        // The row is not attached to the parent here; the holder gets the detached binding root.
        val binding = AddProductToShoppingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }


}
