/*
 * Shows ShoppingList rows through data binding. getViewHolder inflates one
 * ShoppingListItemBinding3 per holder and wraps it in a BindingViewHolder. onBindData then hands
 * the row's list and the single shared click listener to the layout as binding variables, so the
 * layout can call the listener's callbacks.
 */
package com.norberen.store.ui.fragments.shoppingList.list

import app.ui.adapters.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norberen.store.pojo.models.ShoppingList
import app.databinding.ShoppingListItemBinding3

class ShoppingListsAdapter(private val clickListener: ShoppingListClickListener) :
    BaseListAdapter<ShoppingList>() {
    override fun onBindData(
        holder: BindingViewHolder<ShoppingList>,
        value: ShoppingList,
        position: Int,
        size: Int
    ) {
        // The same listener instance goes to every row; only the shoppingList variable changes
        // from one position to the next.
        holder.binding.run {
            setVariable(
                com.norberen.store.BR.shoppingList,
                value
            )
            setVariable(com.norberen.store.BR.clickListener, clickListener)
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ShoppingList> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return BindingViewHolder(
            ShoppingListItemBinding3.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Delete is keyed by the numeric id and add-to-cart by the hashed id, while item and edit
     * clicks receive the whole list object.
     */
    interface ShoppingListClickListener {
        fun onItemClick(shoppingList: ShoppingList)
        fun onEditClick(shoppingList: ShoppingList)
        fun onDeleteClick(id: Int)
        fun onAddToCartClick(hashedID: String)
    }
}
