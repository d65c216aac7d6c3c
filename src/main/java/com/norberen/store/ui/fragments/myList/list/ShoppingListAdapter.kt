/*
 * Binds ShoppingList items into rows inflated from MyListItemBinding and gives every row the same
 * ClickListener, so all row actions reach one owner. getViewHolder creates the rows and onBindData
 * fills them.
 */
package com.norberen.store.ui.fragments.myList.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MyListItemBinding
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import com.norberen.store.pojo.models.ShoppingList

class ShoppingListAdapter(
    private val clickListener: ClickListener,
) : BaseListAdapter<ShoppingList>() {
    override fun onBindData(
        holder: BindingViewHolder<ShoppingList>,
        value: ShoppingList,
        position: Int,
        itemCount: Int
    ) {
        holder.binding.run {
            // Each row gets its item and the shared listener through the layout's data-binding
            // variables, not through direct view lookups.
            setVariable(BR.list, value)
            setVariable(BR.clickListener, clickListener)
        }
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<ShoppingList> {
        // attachToParent is false because the list attaches the row itself.
        return BindingViewHolder(MyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    interface ClickListener {
        fun onDeleteClick(position: Int)
        fun onItemClick(shoppingList: ShoppingList)
        fun onEditClick(shoppingList: ShoppingList)
        fun onShareClick(shoppingList: ShoppingList)
    }

}
