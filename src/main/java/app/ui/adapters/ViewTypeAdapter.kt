/*
 * Shows CartItem rows in either a vertical checkout layout or a horizontal variety layout. The
 * choice is made for the whole list by the viewType field, which getItemViewType returns for every
 * position. Only the horizontal layout gets the extra image, load-more and click variables.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CheckoutCartItemBinding
import app.databinding.OrderVarietyItemBinding
import com.norberen.store.BR
import com.norberen.store.pojo.models.CartItem

class ViewTypeAdapter : BaseListAdapter<CartItem>() {

    companion object {
        const val VIEW_TYPE_VERTICAL = 1
        const val VIEW_TYPE_HORZ = 2
    }

    var viewType = VIEW_TYPE_HORZ
    var onClickListener: View.OnClickListener? = null

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<CartItem> = when (viewType) {
        // Type 1 (VIEW_TYPE_VERTICAL) uses CheckoutCartItemBinding and type 2 (VIEW_TYPE_HORZ)
        // uses OrderVarietyItemBinding. Any other type throws.
        1 -> {
            val binding = CheckoutCartItemBinding.inflate(inflater, parent, false)
            BindingViewHolder(binding)
        }
        2 -> {
            val binding = OrderVarietyItemBinding.inflate(inflater, parent, false)
            BindingViewHolder(binding)
        }
        else -> throw IllegalArgumentException("Unknown ViewType->$viewType")
    }

    override fun onBindData(
        holder: BindingViewHolder<CartItem>, value: CartItem, position: Int, viewTypeCode: Int
    ) {
        val binding = holder.binding
        binding.setVariable(BR.listItem, value)


        if (viewType == VIEW_TYPE_HORZ) {
            // A load-more entry carries its count in any. So isLoadMore with any of 5 gives a
            // viewMoreCount of 5, while a normal item gives 0.
            val qty = if (value.isLoadMore) value.any as Int else 0
            binding.setVariable(BR.viewMoreCount, qty)
            binding.setVariable(BR.imageUrl, value.variety.imageURL)
            binding.setVariable(BR.isViewMore, value.isLoadMore)
            binding.setVariable(BR.onClickListener, onClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }
}
