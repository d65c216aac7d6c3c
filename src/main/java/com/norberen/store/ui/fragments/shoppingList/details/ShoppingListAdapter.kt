/*
 * Binds shopping list items to rows inflated from the item layout, using data binding. Every row
 * receives its item and the same ClickListener instance given to the constructor. The minus, plus
 * and delete callbacks report an adapter position, while add to cart passes the item itself.
 */
package com.norberen.store.ui.fragments.shoppingList.details

import app.ui.adapters.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norberen.store.BR
import com.norberen.store.pojo.models.ShoppingListItem
import app.databinding.ShoppingListProductItemBinding

class ShoppingListAdapter(private val clickListener: ClickListener) :
    BaseListAdapter<ShoppingListItem>() {


    interface ClickListener {
        fun onMinusClick(position: Int)

        fun onPlusClick(position: Int)

        fun onAddToCartClick(item: ShoppingListItem)

        fun onDeleteClick(position: Int)
    }

    override fun onBindData(
        holder: BaseListAdapter.BindingViewHolder<ShoppingListItem>,
        value: ShoppingListItem,
        position: Int,
        extra: Int
    ) {
        // data binding variable ids for the item and its listener
        holder.binding.apply {
            setVariable(BR.product, value)
            // All rows share this one listener, so it tells rows apart only by the position or
            // item it receives.
            setVariable(BR.clickListener, clickListener)
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BindingViewHolder<ShoppingListItem> {
        // Passing false keeps the row from being added to parent now, because the RecyclerView
        // attaches it later.
        val binding = ShoppingListProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseListAdapter.BindingViewHolder(binding)
    }
}
