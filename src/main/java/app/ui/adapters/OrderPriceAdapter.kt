/*
 * Lists OrderPrice rows, binding each one to OrderPriceItemBinding and re-applying the constraints
 * of its clParent layout on every bind. Updates build an AmountDiffCallback over the current and
 * new lists and pass it to updateWithDiffUtil.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.OrderPriceItemBinding
import app.diff.AmountDiffCallback
import app.model2.OrderPrice
import com.norberen.store.BR

class OrderPriceAdapter : BaseListAdapter<OrderPrice>() {


    override fun onBindData(
        holder: BindingViewHolder<OrderPrice>,
        value: OrderPrice,
        position: Int,
        viewType: Int
    ) {

        // Data binding variable id for the bound model
        holder.binding.setVariable(BR.listItem, value)

        (holder.binding as OrderPriceItemBinding).run {

            // Re-apply the layout's own constraints to the parent
            val set = ConstraintSet()
            // clone copies the constraints of clParent's children into the set. applyTo then
            // writes them back onto those children and requests a new layout.
            set.clone(clParent)
            set.applyTo(clParent)

        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OrderPrice> {
        val binding = OrderPriceItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder<OrderPrice>(binding)

    }

    override fun notifyItems(newList: List<OrderPrice>, function: (() -> Unit)?) {
        val callBack = AmountDiffCallback(items, newList)
        updateWithDiffUtil(newList, callBack)
    }


}
