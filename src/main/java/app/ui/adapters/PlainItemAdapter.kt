/*
 * Displays CartItem rows with CartUnavailableItemBinding. Each item goes to the layout's listItem
 * variable, and no listener variable is set.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CartUnavailableItemBinding
import com.norberen.store.BR
import com.norberen.store.pojo.models.CartItem

class PlainItemAdapter : BaseListAdapter<CartItem>() {

    override fun onBindData(
        holder: BindingViewHolder<CartItem>, value: CartItem, position: Int, viewType: Int
    ) {
        holder.binding.setVariable(BR.listItem, value)
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<CartItem> {
        val binding = CartUnavailableItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)

    }
}
