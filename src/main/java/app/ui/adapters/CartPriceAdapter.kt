/*
 * Shows CartPrice rows, each inflated from PlaceOrderPriceItemBinding. The value reaches the
 * layout through the listItem data-binding variable, and the layout's own expressions decide what
 * is displayed.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.PlaceOrderPriceItemBinding
import app.model2.CartPrice
import com.norberen.store.BR

class CartPriceAdapter : BaseListAdapter<CartPrice>() {

    override fun onBindData(
        holder: BindingViewHolder<CartPrice>, value: CartPrice, position: Int, viewType: Int
    ) {
        holder.binding.setVariable(BR.listItem, value)
        // The cast holds because getViewHolder always inflates PlaceOrderPriceItemBinding.
        val binding = holder.binding as PlaceOrderPriceItemBinding

        val constraintSet = ConstraintSet().apply {
            clone(binding.clParent)
        }

        constraintSet.applyTo(binding.clParent)

    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<CartPrice> {
        // With attachToRoot false, the RecyclerView attaches the row itself while the parent still
        // supplies the layout params.
        val binding = PlaceOrderPriceItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
